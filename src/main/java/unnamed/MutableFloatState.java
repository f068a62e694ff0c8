/*
 * A float held in snapshot state. Reads resolve the record visible to the current snapshot. Writes
 * take a writable record under Snapshots.LOCK and then report the write. The value lives in a
 * chain of FloatStateRecord objects starting at firstRecord, which the snapshot system reads and
 * replaces through getFirstRecord and setFirstRecord. The object can also be written to a Parcel
 * as its current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends StateObjectBase implements Parcelable, SnapshotStateHolder, FloatValueHolder, MutableValueHolder {
   public static final Parcelable.Creator<MutableFloatState> CREATOR = new ParcelCreator((byte) 4);
   public FloatStateRecord firstRecord;

   public MutableFloatState(float value) {
      // The first record is tagged with the id of the snapshot that is current when the object is
      // constructed.
      SnapshotHandle snapshot = Snapshots.current();
      FloatStateRecord record = new FloatStateRecord(value, snapshot.id());
      // Outside the root snapshot a second record with id 1 is chained behind the first
      if (!(snapshot instanceof RootSnapshot)) {
         record.setNext$runtime(new FloatStateRecord(value, 1L));
      }
      this.firstRecord = record;
   }

   @Override
   public final StateRecordBase getFirstRecord() {
      return this.firstRecord;
   }

   @Override
   public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
      // A conflicting write is merged only when both sides hold the same float, and then current
      // is kept; differing values yield null.
      return ((FloatStateRecord)current).value == ((FloatStateRecord)applied).value ? current : null;
   }

   @Override
   public final void setFirstRecord(StateRecordBase value) {
      this.firstRecord = (FloatStateRecord)value;
   }

   @Override
   public final MutationPolicy getPolicy() {
      return Policies.DEFAULT;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final float getCurrentValue() {
      return ((FloatStateRecord)Snapshots.readable(firstRecord, this)).value;
   }

   @Override
   public final Object getValue() {
      return getCurrentValue();
   }

   /** The current value, as FloatState.getFloatValue reads it. */
   public final float getFloatValue() {
      return getCurrentValue();
   }

   /** The current value (the sculpt panel's short name). */
   public final float current() {
      return getCurrentValue();
   }

   /** The current value, as Number.floatValue reads it. */
   public final float floatValue() {
      return getCurrentValue();
   }

   public final void setCurrentValue(float value) {
      FloatStateRecord current = (FloatStateRecord)Snapshots.currentRecord(this.firstRecord);
      // Writing an equal value does nothing: no writable record is taken and no write is reported.
      if (current.value == value) {
         return;
      }
      FloatStateRecord first = this.firstRecord;
      SnapshotHandle snapshot;
      // The current snapshot is read and the writable record obtained under one lock, so both
      // refer to the same snapshot.
      synchronized (Snapshots.LOCK) {
         snapshot = Snapshots.current();
         ((FloatStateRecord)Snapshots.writableRecord(first, this, snapshot, current)).value = value;
      }
      // The write is reported outside the lock, against the snapshot that was captured inside it.
      Snapshots.notifyWrite(snapshot, this);
   }

   @Override
   public final void setValue(Object value) {
      // Any Number is accepted and narrowed to float, so a Double 0.1 is stored as 0.1f.
      this.setCurrentValue(((Number)value).floatValue());
   }

   @Override
   public final String toString() {
      return "MutableFloatState(value=" + ((FloatStateRecord)Snapshots.currentRecord(firstRecord)).value + ")@" + hashCode();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the current float goes into the parcel; no record chain is written.
      dest.writeFloat(this.getCurrentValue());
   }
}
