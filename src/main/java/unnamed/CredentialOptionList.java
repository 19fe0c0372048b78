/*
 * Wraps a list of credential options and rejects a null or empty list at construction.
 */
package unnamed;

import java.util.List;

public final class CredentialOptionList {
   public final List credentialOptions;

   public CredentialOptionList(List list) {
      // getClass on a null list throws NullPointerException before anything is stored.
      list.getClass();
      this.credentialOptions = list;
      if (list.isEmpty()) {
         // The field is already set by the time an empty list is rejected here with this message.
         AlignmentBias.throwIllegalArgumentMessage("credentialOptions should not be empty");
         throw null;
      } else {
         if (list.size() > 1) {
            // the options are only walked here, no entry is checked
            if (!list.isEmpty()) {
               for (CredentialOptionItem option : (List<CredentialOptionItem>)list) {
               }
            }

            for (CredentialOptionItem option : (List<CredentialOptionItem>)this.credentialOptions) {
            }
         }

      }
   }
}
