/*
 * A mutable builder for a Message3 record. Every mutating method first calls ensureMutable and
 * then forwards its value to a static Message3 setter or clear method that acts on the builder's
 * current message. The getters read that message directly without calling ensureMutable. Methods
 * that take a nested builder call its build method and store the message it returns.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends GeneratedBuilder implements MessageInterface {

   /**
    * Each setter casts this.message to Message3, so a builder created over a different message
    * type fails with ClassCastException on the first call.
    */
   public void setPayload(Payload payload) {
      this.ensureMutable();
      Message3.setPayload((Message3)this.message, payload);
   }

   public void setCount(int count) {
      this.ensureMutable();
      Message3.setCount((Message3)this.message, count);
   }

   public void setName(String name) {
      this.ensureMutable();
      Message3.setName((Message3)this.message, name);
   }

   public void setTimestamp(long timestamp) {
      this.ensureMutable();
      Message3.setTimestamp((Message3)this.message, timestamp);
   }

   /**
    * Unlike the other setters, this one takes no argument from the caller; Message3.setDevice
    * receives only the message.
    */
   public void setDevice() {
      String model = Build.MODEL;
      this.ensureMutable();
      Message3.setDevice((Message3)this.message);
   }

   public void setDuration(long duration) {
      this.ensureMutable();
      Message3.setDuration((Message3)this.message, duration);
   }

   public void setLabel(String label) {
      this.ensureMutable();
      Message3.setLabel((Message3)this.message, label);
   }

   /**
    * Reads the label of whatever message the builder currently holds.
    */
   public String getLabel() {
      return ((Message3)this.message).getLabel();
   }

   /**
    * Returns a read-only view: callers cannot add, remove or replace items through it, but the
    * view follows later changes made to the underlying list.
    */
   public List getItems() {
      return Collections.unmodifiableList(((Message3)this.message).getItems());
   }

   public void setEnabled(boolean enabled) {
      this.ensureMutable();
      Message3.setEnabled((Message3)this.message, enabled);
   }

   /**
    * ensureMutable runs before this.message is read into a local, so the call targets the message
    * that is current after it. A null itemBuilder throws NullPointerException before
    * Message3.setItem is reached.
    */
   public void setItem(int index, ItemBuilder itemBuilder) {
      this.ensureMutable();
      Message message = this.message;
      ItemMessage item = (ItemMessage)itemBuilder.build();
      Message3.setItem((Message3)message, index, item);
   }

   public void clearItems() {
      this.ensureMutable();
      Message3.clearItems((Message3)this.message);
   }

   public void setTitle(String title) {
      this.ensureMutable();
      Message3.setTitle((Message3)this.message, title);
   }

   public void setSubtitle(String subtitle) {
      this.ensureMutable();
      Message3.setSubtitle((Message3)this.message, subtitle);
   }

   public void setStart(long start) {
      this.ensureMutable();
      Message3.setStart((Message3)this.message, start);
   }

   public void setHost(String host) {
      this.ensureMutable();
      Message3.setHost((Message3)this.message, host);
   }

   public void setVisible(boolean visible) {
      this.ensureMutable();
      Message3.setVisible((Message3)this.message, visible);
   }

   public void reset() {
      this.ensureMutable();
      Message3.reset((Message3)this.message);
   }

   public void setEnd(long end) {
      this.ensureMutable();
      Message3.setEnd((Message3)this.message, end);
   }

   public void setOffset(long offset) {
      this.ensureMutable();
      Message3.setOffset((Message3)this.message, offset);
   }

   public void clearHost() {
      this.ensureMutable();
      Message3.clearHost((Message3)this.message);
   }

   public void setUrl(String url) {
      this.ensureMutable();
      Message3.setUrl((Message3)this.message, url);
   }

   public void setToken(String token) {
      this.ensureMutable();
      Message3.setToken((Message3)this.message, token);
   }

   public void setRetryDelay(long retryDelay) {
      this.ensureMutable();
      Message3.setRetryDelay((Message3)this.message, retryDelay);
   }

   public void setRetryCount(int retryCount) {
      this.ensureMutable();
      Message3.setRetryCount((Message3)this.message, retryCount);
   }

   /**
    * Like getLabel, this reads the current message without calling ensureMutable.
    */
   public int getRetryCount() {
      return ((Message3)this.message).getRetryCount();
   }

   public void addTags(ArrayList tags) {
      this.ensureMutable();
      Message3.addTags((Message3)this.message, tags);
   }

   public void setTags(ArrayList tags) {
      this.ensureMutable();
      Message3.setTags((Message3)this.message, tags);
   }

   /**
    * The header is built from an ItemBuilder, the same kind used for list items, while setFooter
    * below takes a SectionBuilder.
    */
   public void setHeader(ItemBuilder headerBuilder) {
      this.ensureMutable();
      Message message = this.message;
      ItemMessage header = (ItemMessage)headerBuilder.build();
      Message3.setHeader((Message3)message, header);
   }

   public void setFooter(SectionBuilder footerBuilder) {
      this.ensureMutable();
      Message message = this.message;
      // A failure in footerBuilder.build() happens before Message3.setFooter, so this call then
      // writes no footer.
      SectionMessage footer = (SectionMessage)footerBuilder.build();
      Message3.setFooter((Message3)message, footer);
   }

   public void clearTags() {
      this.ensureMutable();
      Message3.clearTags((Message3)this.message);
   }

   public void clearHeader() {
      this.ensureMutable();
      Message3.clearHeader((Message3)this.message);
   }

   public void clearName() {
      this.ensureMutable();
      Message3.clearName((Message3)this.message);
   }

   public void clearLabel() {
      this.ensureMutable();
      Message3.clearLabel((Message3)this.message);
   }

   public void setPriority(int priority) {
      this.ensureMutable();
      Message3.setPriority((Message3)this.message, priority);
   }

   public void setColor(int color) {
      this.ensureMutable();
      Message3.setColor((Message3)this.message, color);
   }

   public void setIcon(String icon) {
      this.ensureMutable();
      Message3.setIcon((Message3)this.message, icon);
   }

   public void setCategory(String category) {
      this.ensureMutable();
      Message3.setCategory((Message3)this.message, category);
   }

   public void setNote(String note) {
      this.ensureMutable();
      Message3.setNote((Message3)this.message, note);
   }

   public void setDescription(String description) {
      this.ensureMutable();
      Message3.setDescription((Message3)this.message, description);
   }

   public void setSource(String source) {
      this.ensureMutable();
      Message3.setSource((Message3)this.message, source);
   }

   public void setLevel(int level) {
      this.ensureMutable();
      Message3.setLevel((Message3)this.message, level);
   }

   /**
    * The message field that every method here uses is inherited from GeneratedBuilder, which
    * receives the default instance.
    */
   public RecordBuilder(GeneratedMessage defaultInstance) {
      super(defaultInstance);
   }
}
