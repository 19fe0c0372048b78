/*
 * Listener that, when a fragment attaches, clears its tag from a TagRegistry: a pending tag is
 * removed and starts observation of the fragment's lifecycle, and any entry stored under the tag
 * is dropped.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentTagRemover implements FragmentLifecycleListener {
   public final TagRegistry tagRegistry;

   public FragmentTagRemover(TagRegistry tagRegistry) {
      this.tagRegistry = tagRegistry;
   }

   @Override
   public final void onAttachFragment(FragmentManager fm, Fragment f) {
      fm.getClass();
      TagRegistry registry = this.tagRegistry;
      LinkedHashSet pendingTags = registry.pendingTags;
      String tag = f.getTag();
      ArgumentChecks.asMutableCollection(pendingTags);
      // remove is true only when the tag was pending, so the observer is added once per pending
      // tag; a second attach with the same tag adds nothing.
      if (pendingTags.remove(tag)) {
         f.getLifecycle().addObserver(registry.lifecycleObserver);
      }

      LinkedHashMap entries = registry.entriesByTag;
      String entryTag = f.getTag();
      // The entry is removed whether or not the tag was pending.
      ArgumentChecks.asMutableMap(entries).remove(entryTag);
   }
}
