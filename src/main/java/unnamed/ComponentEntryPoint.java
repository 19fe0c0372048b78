/*
 * Gives access to the app's HiltWorkerFactory through a single getter.
 */
package unnamed;

import androidx.hilt.work.HiltWorkerFactory;

public interface ComponentEntryPoint {
    HiltWorkerFactory getWorkerFactory();
}
