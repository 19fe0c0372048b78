/*
 * Immutable value pairing a camera id string with a CameraConfigKey, where both parts must be
 * non-null and both take part in equality, hashing and the string form.
 */
package unnamed;

public final class CameraId {
   public final String cameraIdString;
   public final CameraConfigKey cameraConfigId;

   public CameraId(String cameraIdString, CameraConfigKey cameraConfigId) {
      // A null argument ends construction with a NullPointerException before anything is stored.
      if (cameraIdString == null) {
         throw new NullPointerException("Null cameraIdString");
      }
      this.cameraIdString = cameraIdString;
      if (cameraConfigId == null) {
         throw new NullPointerException("Null cameraConfigId");
      }
      this.cameraConfigId = cameraConfigId;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true; otherwise only another CameraId with an equal
      // string and an equal key matches, and null fails the instanceof test.
      if (other != this) {
         if (other instanceof CameraId) {
            CameraId otherId = (CameraId) other;
            if (cameraIdString.equals(otherId.cameraIdString) && cameraConfigId.equals(otherId.cameraConfigId)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The string's hash is XORed with a fixed constant and multiplied, then XORed with the key's
      // hash, so equal pairs always hash alike.
      int hash = (cameraIdString.hashCode() ^ 0xf4243) * 1000003;
      return cameraConfigId.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return "CameraId{cameraIdString=" + cameraIdString + ", cameraConfigId=" + cameraConfigId + "}";
   }
}
