/*
 * Plans and evaluates a motion that covers a set distance under constant acceleration. The motion
 * is a single slowdown, two segments ending at rest, or a ramp, cruise and brake profile.
 * configure must run first, because it fills the segment times, speeds and distances and picks
 * phase. getInterpolation then maps elapsed time to position, applies offset and reverse, and
 * records the time that getPosition and isFinished later read. positionAt gives the speed within
 * the same segments.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

public final class TrapezoidMotionInterpolator implements MotionInterpolator {
   public float accelDistance;
   public float accelTime;
   public float cruiseDistance;
   public float cruiseTime;
   public float cruiseVelocity;
   public float decelTime;
   public float elapsedTime;
   public float endVelocity;
   public float offset;
   /**
    * Number of segments: 1 for one slowdown to rest, 2 for two segments ending at rest, 3 when a
    * brake segment of length decelTime follows.
    */
   public byte phase;
   public boolean reverse;
   public float startVelocity;
   public float totalDistance;

   /**
    * Returns the speed, not the position, at time: it changes linearly from startVelocity to
    * cruiseVelocity over accelTime, then toward endVelocity over cruiseTime, then down to zero
    * over decelTime in phase 3.
    */
   public final float positionAt(float time) {
      float rampTime = this.accelTime;
      if(time <= rampTime) {
         float start = this.startVelocity;
         return (this.cruiseVelocity - start) * time / rampTime + start;
      } else {
         int phase = this.phase;
         if(phase == 1) {
            return 0.0F;
         } else {
            float cruiseElapsed = time - rampTime;
            float cruiseSpan = this.cruiseTime;
            if(cruiseElapsed < cruiseSpan) {
               float cruise = this.cruiseVelocity;
               return (this.endVelocity - cruise) * cruiseElapsed / cruiseSpan + cruise;
            } else if(phase == 2) {
               return this.cruiseDistance;
            } else {
               float decelElapsed = cruiseElapsed - cruiseSpan;
               float decelSpan = this.decelTime;
               return decelElapsed < decelSpan ? this.endVelocity - decelElapsed * this.endVelocity / decelSpan : this.totalDistance;
            }
         }
      }
   }

   // Plans a velocity profile (stop, ramp-and-stop or ramp-cruise-stop) covering the given distance.
   public final void configure(float velocity, float distance, float acceleration, float maxVelocity, float maxTime) {
      // A zero speed would divide by zero in the time terms below, so it is raised to a tiny
      // positive value.
      if(velocity == 0.0F) {
         velocity = 1.0E-4F;
      }

      this.startVelocity = velocity;
      // stopTime and stopDistance are how long and how far braking from velocity to rest takes;
      // velocity 4 and acceleration 1 give 4 and 8.
      float stopTime = velocity / acceleration;
      float stopDistance = stopTime * velocity / 2.0F;
      if(velocity < 0.0F) {
         // The peak speed p reachable by speeding up and then braking within the distance solves
         // p² = a·d + v²/2.
         float peakVelocity = (float)Math.sqrt((distance - -velocity / acceleration * velocity / 2.0F) * acceleration);
         if(peakVelocity < maxVelocity) {
            this.phase = (byte)2;
            this.startVelocity = velocity;
            this.cruiseVelocity = peakVelocity;
            this.endVelocity = 0.0F;
            float rampTime = this.accelTime = (peakVelocity - velocity) / acceleration;
            this.cruiseTime = peakVelocity / acceleration;
            this.accelDistance = (velocity + peakVelocity) * rampTime / 2.0F;
            this.cruiseDistance = distance;
            this.totalDistance = distance;
         } else {
            this.phase = (byte)3;
            this.startVelocity = velocity;
            this.cruiseVelocity = maxVelocity;
            this.endVelocity = maxVelocity;
            float rampTime = this.accelTime = (maxVelocity - velocity) / acceleration;
            float brakeTime = this.decelTime = maxVelocity / acceleration;
            float rampDistance = (velocity + maxVelocity) * rampTime / 2.0F;
            float brakeDistance = brakeTime * maxVelocity / 2.0F;
            this.cruiseTime = (distance - rampDistance - brakeDistance) / maxVelocity;
            this.accelDistance = rampDistance;
            this.cruiseDistance = distance - brakeDistance;
            this.totalDistance = distance;
         }
      } else if(stopDistance >= distance) {
         this.phase = (byte)1;
         this.startVelocity = velocity;
         this.cruiseVelocity = 0.0F;
         this.accelDistance = distance;
         this.accelTime = 2.0F * distance / velocity;
      } else {
         float constantDistance = distance - stopDistance;
         float constantTime = constantDistance / velocity;
         // Holding velocity and then braking fits within maxTime. Velocity 2, distance 10 and
         // acceleration 1 give 4 time units at constant speed covering 8, then 2 units of braking
         // ending at 10.
         if(constantTime + stopTime < maxTime) {
            this.phase = (byte)2;
            this.startVelocity = velocity;
            this.cruiseVelocity = velocity;
            this.endVelocity = 0.0F;
            this.accelDistance = constantDistance;
            this.cruiseDistance = distance;
            this.accelTime = constantTime;
            this.cruiseTime = stopTime;
         } else {
            // The plan without speeding up is too slow, so the motion speeds up to the peak first;
            // if the peak reaches maxVelocity, the profile becomes three segments.
            float peakVelocity = (float)Math.sqrt(velocity * velocity / 2.0F + acceleration * distance);
            float peakRampTime = (peakVelocity - velocity) / acceleration;
            this.accelTime = peakRampTime;
            float peakStopTime = peakVelocity / acceleration;
            this.cruiseTime = peakStopTime;
            if(peakVelocity < maxVelocity) {
               this.phase = (byte)2;
               this.startVelocity = velocity;
               this.cruiseVelocity = peakVelocity;
               this.endVelocity = 0.0F;
               this.accelTime = peakRampTime;
               this.cruiseTime = peakStopTime;
               this.accelDistance = (velocity + peakVelocity) * peakRampTime / 2.0F;
               this.cruiseDistance = distance;
            } else {
               // With velocity 1, distance 10, acceleration 1 and maxVelocity 3 (peak about 3.24),
               // the ramp lasts 2 and covers 4, and braking lasts 3 and covers 4.5. That leaves a
               // cruise of 0.5 at speed 3, so braking starts at 5.5.
               this.phase = (byte)3;
               this.startVelocity = velocity;
               this.cruiseVelocity = maxVelocity;
               this.endVelocity = maxVelocity;
               float rampTime = this.accelTime = (maxVelocity - velocity) / acceleration;
               float brakeTime = this.decelTime = maxVelocity / acceleration;
               float rampDistance = (velocity + maxVelocity) * rampTime / 2.0F;
               float brakeDistance = brakeTime * maxVelocity / 2.0F;
               this.cruiseTime = (distance - rampDistance - brakeDistance) / maxVelocity;
               this.accelDistance = rampDistance;
               this.cruiseDistance = distance - brakeDistance;
               this.totalDistance = distance;
            }
         }
      }
   }

   @Override
   public final float getInterpolation(float time) {
      float position;
      if(time <= this.accelTime) {
         float start = this.startVelocity;
         // Each segment adds the distance of a linearly changing speed, start speed times t plus
         // the speed change times t² over twice the segment length, to the distance reached at the
         // segment's start.
         position = (this.cruiseVelocity - start) * time * time / (this.accelTime * 2.0F) + start * time;
      } else {
         int phase = this.phase;
         if(phase == 1) {
            position = this.accelDistance;
         } else {
            float cruiseElapsed = time - this.accelTime;
            if(cruiseElapsed < this.cruiseTime) {
               float cruise = this.cruiseVelocity;
               position = (this.endVelocity - cruise) * cruiseElapsed * cruiseElapsed / (this.cruiseTime * 2.0F) + (cruise * cruiseElapsed + this.accelDistance);
            } else if(phase == 2) {
               position = this.cruiseDistance;
            } else {
               float decelElapsed = cruiseElapsed - this.cruiseTime;
               if(decelElapsed <= this.decelTime) {
                  float travelled = this.endVelocity * decelElapsed;
                  position = this.cruiseDistance + travelled - travelled * decelElapsed / (this.decelTime * 2.0F);
               } else {
                  position = this.totalDistance;
               }
            }
         }
      }

      // Stored for getPosition and isFinished, which read the last time passed here.
      this.elapsedTime = time;
      boolean reverse = this.reverse;
      float offset = this.offset;
      // Reverse mirrors the travel around offset, so position 3 with offset 10 gives 7, and
      // without reverse it gives 13.
      if(reverse) {
         position = offset - position;
      } else {
         position += offset;
      }

      return position;
   }

   @Override
   public final float getPosition() {
      float position;
      // Returns the signed speed at the last interpolated time, negated when reverse is set.
      if(this.reverse) {
         position = -this.positionAt(this.elapsedTime);
      } else {
         position = this.positionAt(this.elapsedTime);
      }

      return position;
   }

   @Override
   public final boolean isFinished() {
      boolean finished;
      if(this.getPosition() < 1.0E-5F && Math.abs(this.totalDistance - this.elapsedTime) < 1.0E-5F) {
         finished = true;
      } else {
         finished = false;
      }

      return finished;
   }
}
