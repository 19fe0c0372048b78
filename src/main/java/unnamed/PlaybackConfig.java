/*
 * A mutable set of playback settings with fixed defaults, where the copy constructor reproduces
 * every field of another instance, including its recorded offset time.
 */
package unnamed;

public final class PlaybackConfig {
   public boolean active;
   public boolean autoplay;
   public int bufferSize;
   public String color;
   public long duration;
   public boolean enabled;
   public int level;
   public boolean looping;
   public boolean muted;
   public String name;
   public long offset;
   public int repeatCount;
   public long requestTimeoutMillis;
   public int speed;
   public int threads;
   public boolean visible;
   public int volume;

   /**
    * Defaults are assigned first, including a clock read for offset, and then all seventeen fields
    * are overwritten from other, so a copy keeps none of those defaults; strings are shared by
    * reference. A null other throws NullPointerException at the first copied field.
    */
   public PlaybackConfig(PlaybackConfig other) {
      this.repeatCount = 2;
      this.volume = 3;
      this.speed = 1;
      this.autoplay = true;
      this.looping = true;
      this.bufferSize = 3;
      this.threads = 2;
      this.enabled = true;
      this.offset = System.currentTimeMillis();
      this.requestTimeoutMillis = -1L;
      this.visible = true;
      this.active = true;
      this.level = 2;
      this.repeatCount = other.repeatCount;
      this.volume = other.volume;
      this.muted = other.muted;
      this.speed = other.speed;
      this.autoplay = other.autoplay;
      this.looping = other.looping;
      this.bufferSize = other.bufferSize;
      this.threads = other.threads;
      this.enabled = other.enabled;
      this.duration = other.duration;
      this.color = other.color;
      this.name = other.name;
      // Replaces the timestamp taken above with the source's, so a copy carries the source's
      // offset rather than its own creation time.
      this.offset = other.offset;
      this.requestTimeoutMillis = other.requestTimeoutMillis;
      this.visible = other.visible;
      this.active = other.active;
      this.level = other.level;
   }

   /**
    * muted and duration keep their zero defaults and color and name start null, while offset
    * records the creation time in epoch milliseconds.
    */
   public PlaybackConfig() {
      this.repeatCount = 2;
      this.volume = 3;
      this.speed = 1;
      this.autoplay = true;
      this.looping = true;
      this.bufferSize = 3;
      this.threads = 2;
      this.enabled = true;
      this.offset = System.currentTimeMillis();
      this.requestTimeoutMillis = -1L;
      this.visible = true;
      this.active = true;
      this.level = 2;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
