/*
 * Builds a RequestUseCase for an id and date, taking a geo cache, location flow and analytics
 * tracker from the app graph. It also wires a WebcamImageSharer from the application context.
 */
package unnamed;

import android.content.Context;

public final class TimelineFactory implements RequestUseCase.Factory {
   public final SwitchingProvider provider;

   public TimelineFactory(SwitchingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final RequestUseCase create(long id, SerializableLocalDate date) {
      SwitchingProvider provider = this.provider;
      AppGraph appComponent = provider.appComponent;
      GeoCache geoCache = appComponent.createGeoCache();
      // Provider results are cast without a check, so a different type raises ClassCastException,
      // as does a lock that is not a ViewModelModule.
      LocationFlow locationFlow = (LocationFlow) appComponent.locationFlowProvider.get();
      Context context = ((ViewModelModule) provider.lock).component.appContext.context;
      // Each create call builds a new loader, services object and sharer; none are shared between
      // use cases.
      AppDataLoader dataLoader = new AppDataLoader(context);
      AppServices services = new AppServices(context, '\0');
      WebcamImageSharer sharer = new WebcamImageSharer(context, dataLoader, services);
      AnalyticsTracker tracker = (AnalyticsTracker) appComponent.initializerSet.get();
      return new RequestUseCase(id, date, geoCache, locationFlow, sharer, tracker);
   }
}
