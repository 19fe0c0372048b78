/*
 * Dagger assisted-injection factory that creates ReportUserActivityProfileWorker instances through
 * AssistedWorkerFactory.
 */
package unnamed;

import com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker;

@dagger.assisted.AssistedFactory
public interface ReportUserActivityProfileWorkerBinding extends AssistedWorkerFactory<ReportUserActivityProfileWorker> {}
