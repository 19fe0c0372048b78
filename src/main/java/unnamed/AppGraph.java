package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import android.content.Context;

import com.brinefen.shared.common.impl.InitializableInitializer;
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase;
import com.brinefen.shared.touren.impl.database.TourenDatabase;
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/**
 * Application-wide object graph. Each binding is a field built from this graph and an integer id.
 * Getters return that field's get() result. The create* and get*Dao methods build new objects on
 * every call from those results.
 */
public final class AppGraph extends ApplicationComponent {

    /**
     * Field initializers run right after super() and before the constructor body, so self already
     * equals this when the constructor reads it. this.self and this name the same object
     * throughout this class.
     */
    public final AppGraph self = this;

    public final ApplicationContextModule contextHolder;

    public final mre provider3;

    public final mre provider2;

    public final mre provider5;

    public final mre provider6;

    public final mre provider9;

    public final mre dispatchersProvider;

    public final ff4 initializerSet;

    public final ProviderFactory initializerProvider;

    public final mre provider14;

    public final mre provider21;

    public final mre provider20;

    public final ff4 userSessionDelegate;

    public final mre provider23;

    public final mre provider22;

    public final mre provider25;

    public final mre provider24;

    public final mre provider19;

    public final mre provider26;

    public final mre userPreferencesProvider;

    public final mre provider28;

    public final mre provider30;

    public final mre provider31;

    public final mre widgetRepositoryProvider;

    public final mre provider33;

    public final mre cacheDirectoryProvider;

    public final mre provider37;

    public final mre provider36;

    public final mre tourenDatabaseProvider;

    public final mre tourSyncListenerProvider;

    public final ff4 delegate16;

    public final mre serverConfigProvider;

    public final mre apiEndpointsProvider;

    public final mre provider43;

    public final mre provider42;

    public final mre provider41;

    public final mre provider49;

    public final mre provider50;

    public final mre provider51;

    public final mre provider52;

    public final mre offlineTilesDatabaseProvider;

    public final mre locationSourceProvider;

    public final mre provider47;

    public final mre appInitializerProvider;

    public final mre downloadQueueProvider;

    public final mre statisticsServiceProvider;

    public final mre elevationServiceProvider;

    public final mre unitFormatterProvider;

    public final mre tourSearchProvider;

    public final mre preferencesStoreProvider;

    public final mre tourTypeRepositoryProvider;

    public final mre appScopeProvider;

    public final mre connectivityObserverProvider;

    public final mre provider58;

    public final mre activityApiProvider;

    public final mre tourDownloaderProvider;

    public final mre provider64;

    public final mre tourRepositoryProvider;

    public final mre provider66;

    public final mre notificationSettingsProvider;

    public final mre provider67;

    public final mre appLifecycleProvider;

    public final mre activityUploaderProvider;

    public final mre activitySynchronizerProvider;

    public final mre trackRecorderProvider;

    public final ff4 delegate17;

    public final mre provider74;

    public final mre provider75;

    public final mre channelRegistryProvider;

    public final mre activityRecorderProvider;

    public final mre provider78;

    public final mre provider79;

    public final mre photoUploaderProvider;

    public final mre provider85;

    public final ff4 userSettingsDelegate;

    public final ff4 delegate83;

    public final mre provider89;

    public final mre weatherSettingsProvider;

    public final ff4 weatherAlertsDelegate;

    public final mre provider91;

    public final mre provider90;

    public final mre provider92;

    public final mre provider87;

    public final mre provider94;

    public final mre provider93;

    public final mre provider96;

    public final mre provider95;

    public final mre provider101;

    public final mre provider102;

    public final mre provider103;

    public final mre provider100;

    public final mre provider99;

    public final mre provider105;

    public final mre provider104;

    public final mre provider98;

    public final mre provider97;

    public final mre provider106;

    public final ff4 tourUploaderDelegate;

    public final mre provider108;

    public final mre networkStateSourceProvider;

    public final mre provider107;

    public final mre authApiClientProvider;

    public final mre provider111;

    public final mre provider110;

    public final ProviderFactory switchingProvider86;

    public final mre offlineMapSourceProvider;

    public final mre provider114;

    public final mre provider116;

    public final mre provider115;

    public final mre provider117;

    public final mre provider118;

    public final mre provider81;

    public final mre trackingServiceProvider;

    public final mre provider120;

    public final mre provider121;

    public final mre provider122;

    public final mre provider69;

    public final mre provider124;

    public final mre provider123;

    public final mre provider126;

    public final ff4 delegate8;

    public final mre featureFlagsProvider;

    public final mre provider128;

    public final mre cacheCleanerProvider;

    public final mre provider130;

    public final mre provider129;

    public final mre provider133;

    public final mre provider132;

    public final mre provider135;

    public final mre accountCleanerProvider;

    public final mre provider136;

    public final mre provider137;

    public final mre provider138;

    public final mre provider139;

    public final mre provider131;

    public final ProviderFactory switchingProvider27;

    public final mre languageSettingsProvider;

    public final mre networkMonitorProvider;

    public final mre provider15;

    public final mre provider143;

    public final mre appUpdateCheckerProvider;

    public final mre deepLinkHandlerProvider;

    public final mre provider10;

    public final mre provider7;

    public final mre provider145;

    public final ProviderFactory switchingProvider146;

    public final mre provider148;

    public final mre debugSettingsProvider;

    public final mre provider149;

    public final mre provider152;

    public final mre provider151;

    public final mre provider154;

    public final mre provider153;

    public final mre provider155;

    public final mre provider157;

    public final mre provider156;

    public final mre provider150;

    public final mre provider1;

    public final mre provider158;

    public final mre analyticsServiceProvider;

    public final mre serviceApiClientProvider;

    public final mre provider162;

    public final mre storeSettingsProvider;

    public final mre provider159;

    public final mre processObserverProvider;

    public final mre provider163;

    public final mre provider166;

    public final mre provider165;

    public final mre provider167;

    public final mre provider168;

    public final mre remoteConfigProvider;

    public final mre provider171;

    public final mre locationTrackerProvider;

    public final mre widgetUpdaterProvider;

    public final mre mapTileServiceProvider;

    public final mre provider175;

    public final mre provider177;

    public final mre provider179;

    public final mre alarmHelperProvider;

    public final mre provider182;

    public final mre provider180;

    public final mre provider183;

    public final mre reminderSchedulerProvider;

    public final mre provider176;

    public final mre provider184;

    public final mre provider174;

    public final mre provider188;

    public final mre provider187;

    public final mre provider189;

    public final mre provider186;

    public final mre provider190;

    public final mre provider194;

    public final mre provider197;

    public final mre provider196;

    public final mre provider198;

    public final mre mapLayerRepositoryProvider;

    public final mre mapStyleRepositoryProvider;

    public final mre provider192;

    public final mre placeRepositoryProvider;

    public final mre provider199;

    public final mre provider185;

    public final mre themeSettingsProvider;

    public final mre widgetConfigProvider;

    public final mre provider202;

    public final mre availabilityCheckerProvider;

    public final mre provider206;

    public final mre weatherApiProvider;

    public final mre weatherDatabaseProvider;

    public final ProviderFactory switchingProvider208;

    public final ff4 radarUpdaterDelegate;

    public final mre provider211;

    public final mre provider212;

    public final mre weatherServiceApiProvider;

    public final mre provider209;

    public final mre radarDatabaseProvider;

    public final mre provider216;

    public final mre provider215;

    public final mre provider214;

    public final mre weatherSyncProvider;

    public final mre provider218;

    public final mre provider221;

    public final ProviderFactory switchingProvider220;

    public final mre pushTokenServiceProvider;

    public final mre mapRepositoryProvider;

    public final mre provider224;

    public final mre routeServiceProvider;

    public final mre activityGeoObjectRelationsWorkerProvider;

    public final mre addActivityPhotosWorkerProvider;

    public final mre afterLoginWorkerProvider;

    public final mre applyServerElevationWorkerProvider;

    public final mre provider231;

    public final mre provider230;

    public final mre favoriteSyncWorkerProvider;

    public final mre generalInfoWorkerProvider;

    public final mre mapTileDownloadWorkerProvider;

    public final mre poiUploadWorkerProvider;

    public final mre pushTokenUploadWorkerProvider;

    public final mre ratingUploadWorkerProvider;

    public final mre provider238;

    public final mre provider239;

    public final mre reportUserActivityProfileWorkerProvider;

    public final mre provider241;

    public final mre statisticsUploadWorkerProvider;

    public final mre syncMissingFavoriteTourWorkerProvider;

    public final mre syncWorkerProvider;

    public final mre tourUploadWorkerProvider;

    public final mre uploadFeedbackWorkerProvider;

    public final mre userActivityUploadWorkerProvider;

    public final mre yearlyReviewWorkerProvider;

    public final mre crashReporterProvider;

    public final mre provider250;

    public final mre provider249;

    public final mre provider251;

    public final mre syncServiceProvider;

    public final mre provider253;

    public final mre provider254;

    public final mre provider255;

    public final mre provider257;

    public final mre provider256;

    public final mre provider260;

    public final mre provider259;

    public final mre remoteApiClientProvider;

    public final mre provider258;

    public final mre provider262;

    public final mre provider263;

    public final mre provider264;

    /**
     * From here on the fields are not final, so unlike those above they can be reassigned after
     * construction. The constructor still assigns each one exactly once, through this.self.
     */
    public mre provider265;

    public mre provider268;

    public mre provider267;

    public mre provider269;

    public mre provider266;

    public mre provider270;

    public mre provider271;

    public mre provider272;

    public mre provider273;

    public mre provider275;

    public mre provider274;

    public mre provider277;

    public mre provider276;

    public mre provider279;

    public mre provider278;

    public mre provider280;

    public mre provider282;

    public mre permissionStoreProvider;

    public mre provider283;

    public mre provider284;

    public mre provider285;

    public mre provider286;

    public mre provider287;

    public mre provider288;

    public mre provider290;

    public mre provider291;

    public mre provider289;

    public mre provider292;

    public mre provider293;

    public mre provider294;

    public mre provider295;

    public mre provider296;

    public mre provider297;

    public mre provider298;

    public mre provider299;

    public mre provider300;

    public mre provider302;

    public mre provider301;

    public mre provider303;

    public mre provider304;

    public mre provider305;

    public mre provider306;

    public mre provider307;

    public mre provider308;

    public mre provider310;

    public mre provider309;

    public mre provider312;

    public mre provider313;

    public mre provider314;

    public mre provider311;

    public final mre provider316;

    public final mre provider315;

    public final mre provider317;

    public final mre provider319;

    public final mre forecastApiProvider;

    public final mre provider320;

    /**
     * The assignment order below matters. Every factory receives this while the graph is only half
     * built. So a field that a provider reads while being constructed must already be assigned
     * above that provider. Add new fields after the ones they use, and never call get() inside
     * this constructor, since later fields are still null at that point.
     */
    public AppGraph(final ApplicationContextModule contextHolder) {
        super();
        this.contextHolder = contextHolder;
        // The integer is the binding id passed to the factory along with the graph. It need not
        // match the field name: analyticsServiceProvider uses 0 and userPreferencesProvider uses
        // 18.
        this.provider3 = HashUtil.create(this, 3);
        this.provider2 = HashUtil.create(this, 2);
        this.provider5 = HashUtil.create(this, 5);
        this.provider6 = HashUtil.create(this, 6);
        this.provider9 = HashUtil.create(this, 9);
        this.dispatchersProvider = HashUtil.create(this, 11);
        // Created empty here and bound near the end of this constructor to id 4 with ff4.a.
        // Creating it first keeps the field non-null for everything built between here and that
        // binding. Do not move this line below those fields.
        this.initializerSet = new ff4();
        this.initializerProvider = new ProviderFactory(this, 12);
        this.provider14 = HashUtil.create(this, 14);
        this.provider21 = HashUtil.create(this, 21);
        this.provider20 = HashUtil.create(this, 20);
        // Same split as initializerSet: created empty now, bound to id 13 further down. Keep the
        // creation above, and the binding below, the fields built in between.
        this.userSessionDelegate = new ff4();
        this.provider23 = HashUtil.create(this, 23);
        this.provider22 = HashUtil.create(this, 22);
        this.provider25 = HashUtil.create(this, 25);
        this.provider24 = HashUtil.create(this, 24);
        this.provider19 = HashUtil.create(this, 19);
        this.provider26 = HashUtil.create(this, 26);
        this.userPreferencesProvider = HashUtil.create(this, 18);
        this.provider28 = HashUtil.create(this, 28);
        this.provider30 = HashUtil.create(this, 30);
        this.provider31 = HashUtil.create(this, 31);
        this.widgetRepositoryProvider = HashUtil.create(this, 29);
        this.provider33 = HashUtil.create(this, 33);
        this.cacheDirectoryProvider = HashUtil.create(this, 32);
        this.provider37 = HashUtil.create(this, 37);
        this.provider36 = HashUtil.create(this, 36);
        this.tourenDatabaseProvider = HashUtil.create(this, 35);
        this.tourSyncListenerProvider = HashUtil.create(this, 38);
        // Created empty, bound further down to id 16.
        this.delegate16 = new ff4();
        this.serverConfigProvider = HashUtil.create(this, 39);
        this.apiEndpointsProvider = HashUtil.create(this, 40);
        this.provider43 = HashUtil.create(this, 43);
        this.provider42 = HashUtil.create(this, 42);
        this.provider41 = HashUtil.create(this, 41);
        this.provider49 = HashUtil.create(this, 49);
        this.provider50 = HashUtil.create(this, 50);
        this.provider51 = HashUtil.create(this, 51);
        this.provider52 = HashUtil.create(this, 52);
        this.offlineTilesDatabaseProvider = HashUtil.create(this, 53);
        this.locationSourceProvider = HashUtil.create(this, 48);
        this.provider47 = HashUtil.create(this, 47);
        this.appInitializerProvider = HashUtil.create(this, 46);
        this.downloadQueueProvider = HashUtil.create(this, 45);
        this.statisticsServiceProvider = HashUtil.create(this, 44);
        this.elevationServiceProvider = HashUtil.create(this, 55);
        this.unitFormatterProvider = HashUtil.create(this, 54);
        this.tourSearchProvider = HashUtil.create(this, 56);
        this.preferencesStoreProvider = HashUtil.create(this, 34);
        this.tourTypeRepositoryProvider = HashUtil.create(this, 57);
        this.appScopeProvider = HashUtil.create(this, 59);
        this.connectivityObserverProvider = HashUtil.create(this, 60);
        this.provider58 = HashUtil.create(this, 58);
        this.activityApiProvider = HashUtil.create(this, 61);
        this.tourDownloaderProvider = HashUtil.create(this, 62);
        this.provider64 = HashUtil.create(this, 64);
        this.tourRepositoryProvider = HashUtil.create(this, 63);
        this.provider66 = HashUtil.create(this, 66);
        this.notificationSettingsProvider = HashUtil.create(this, 65);
        this.provider67 = HashUtil.create(this, 67);
        this.appLifecycleProvider = HashUtil.create(this, 68);
        this.activityUploaderProvider = HashUtil.create(this, 71);
        this.activitySynchronizerProvider = HashUtil.create(this, 72);
        this.trackRecorderProvider = HashUtil.create(this, 73);
        // Created empty, bound further down to id 17.
        this.delegate17 = new ff4();
        this.provider74 = HashUtil.create(this, 74);
        this.provider75 = HashUtil.create(this, 75);
        this.channelRegistryProvider = HashUtil.create(this, 77);
        this.activityRecorderProvider = HashUtil.create(this, 76);
        this.provider78 = HashUtil.create(this, 78);
        this.provider79 = HashUtil.create(this, 79);
        this.photoUploaderProvider = HashUtil.create(this, 80);
        this.provider85 = HashUtil.create(this, 85);
        // Created empty, bound further down to id 70. Its get() result is used as UserSettings and
        // also as NotificationSource, so id 70 must implement both.
        this.userSettingsDelegate = new ff4();
        // Created empty, bound further down to id 83.
        this.delegate83 = new ff4();
        this.provider89 = HashUtil.create(this, 89);
        this.weatherSettingsProvider = HashUtil.create(this, 88);
        // Created empty, bound to id 84. This is the first of the delayed bindings to run.
        this.weatherAlertsDelegate = new ff4();
        this.provider91 = HashUtil.create(this, 91);
        this.provider90 = HashUtil.create(this, 90);
        this.provider92 = HashUtil.create(this, 92);
        this.provider87 = HashUtil.create(this, 87);
        this.provider94 = HashUtil.create(this, 94);
        this.provider93 = HashUtil.create(this, 93);
        this.provider96 = HashUtil.create(this, 96);
        this.provider95 = HashUtil.create(this, 95);
        this.provider101 = HashUtil.create(this, 101);
        this.provider102 = HashUtil.create(this, 102);
        this.provider103 = HashUtil.create(this, 103);
        this.provider100 = HashUtil.create(this, 100);
        this.provider99 = HashUtil.create(this, 99);
        this.provider105 = HashUtil.create(this, 105);
        this.provider104 = HashUtil.create(this, 104);
        this.provider98 = HashUtil.create(this, 98);
        this.provider97 = HashUtil.create(this, 97);
        this.provider106 = HashUtil.create(this, 106);
        // Created empty, bound further down to id 82.
        this.tourUploaderDelegate = new ff4();
        this.provider108 = HashUtil.create(this, 108);
        this.networkStateSourceProvider = HashUtil.create(this, 109);
        this.provider107 = HashUtil.create(this, 107);
        this.authApiClientProvider = HashUtil.create(this, 112);
        this.provider111 = HashUtil.create(this, 111);
        this.provider110 = HashUtil.create(this, 110);
        // This field is stored as a bare ProviderFactory, not passed through HashUtil.create or
        // v25.a. The same holds for ids 12, 27, 146, 208 and 220.
        this.switchingProvider86 = new ProviderFactory(this, 86);
        // The delayed bindings run in this sequence: 84, 83, 82, 70, 17, 16, 13, 8, 4, then 204.
        // Each comes after the fields listed before it, so insert a new binding at a point where
        // everything above it is already assigned.
        ff4.a(this.weatherAlertsDelegate, v25.a(new ProviderFactory(this, 84)));
        this.offlineMapSourceProvider = v25.a(new ProviderFactory(this, 113));
        this.provider114 = HashUtil.create(this, 114);
        this.provider116 = HashUtil.create(this, 116);
        this.provider115 = HashUtil.create(this, 115);
        this.provider117 = HashUtil.create(this, 117);
        ff4.a(this.delegate83, v25.a(new ProviderFactory(this, 83)));
        ff4.a(this.tourUploaderDelegate, v25.a(new ProviderFactory(this, 82)));
        this.provider118 = v25.a(new ProviderFactory(this, 118));
        this.provider81 = HashUtil.create(this, 81);
        ff4.a(this.userSettingsDelegate, v25.a(new ProviderFactory(this, 70)));
        this.trackingServiceProvider = v25.a(new ProviderFactory(this, 119));
        this.provider120 = HashUtil.create(this, 120);
        this.provider121 = HashUtil.create(this, 121);
        this.provider122 = HashUtil.create(this, 122);
        this.provider69 = HashUtil.create(this, 69);
        this.provider124 = HashUtil.create(this, 124);
        this.provider123 = HashUtil.create(this, 123);
        this.provider126 = HashUtil.create(this, 126);
        // Created empty, bound further down to id 8.
        this.delegate8 = new ff4();
        this.featureFlagsProvider = HashUtil.create(this, 125);
        this.provider128 = HashUtil.create(this, 128);
        this.cacheCleanerProvider = HashUtil.create(this, 127);
        this.provider130 = HashUtil.create(this, 130);
        this.provider129 = HashUtil.create(this, 129);
        this.provider133 = HashUtil.create(this, 133);
        this.provider132 = HashUtil.create(this, 132);
        this.provider135 = HashUtil.create(this, 135);
        this.accountCleanerProvider = HashUtil.create(this, 134);
        this.provider136 = HashUtil.create(this, 136);
        this.provider137 = HashUtil.create(this, 137);
        this.provider138 = HashUtil.create(this, 138);
        this.provider139 = HashUtil.create(this, 139);
        this.provider131 = HashUtil.create(this, 131);
        this.switchingProvider27 = new ProviderFactory(this, 27);
        this.languageSettingsProvider = HashUtil.create(this, 140);
        this.networkMonitorProvider = HashUtil.create(this, 141);
        ff4.a(this.delegate17, v25.a(new ProviderFactory(this, 17)));
        ff4.a(this.delegate16, v25.a(new ProviderFactory(this, 16)));
        this.provider15 = v25.a(new ProviderFactory(this, 15));
        this.provider143 = HashUtil.create(this, 143);
        this.appUpdateCheckerProvider = HashUtil.create(this, 142);
        this.deepLinkHandlerProvider = HashUtil.create(this, 144);
        ff4.a(this.userSessionDelegate, v25.a(new ProviderFactory(this, 13)));
        this.provider10 = v25.a(new ProviderFactory(this, 10));
        ff4.a(this.delegate8, v25.a(new ProviderFactory(this, 8)));
        this.provider7 = v25.a(new ProviderFactory(this, 7));
        this.provider145 = HashUtil.create(this, 145);
        this.switchingProvider146 = new ProviderFactory(this, 146);
        this.provider148 = HashUtil.create(this, 148);
        this.debugSettingsProvider = HashUtil.create(this, 147);
        this.provider149 = HashUtil.create(this, 149);
        // This is the last of the early bindings. It runs only after provider145 through
        // provider149 exist. Elsewhere in this class, the get() result of initializerSet is cast
        // to EventTracker.
        ff4.a(this.initializerSet, v25.a(new ProviderFactory(this, 4)));
        this.provider152 = v25.a(new ProviderFactory(this, 152));
        this.provider151 = HashUtil.create(this, 151);
        this.provider154 = HashUtil.create(this, 154);
        this.provider153 = HashUtil.create(this, 153);
        this.provider155 = HashUtil.create(this, 155);
        this.provider157 = HashUtil.create(this, 157);
        this.provider156 = HashUtil.create(this, 156);
        this.provider150 = HashUtil.create(this, 150);
        this.provider1 = HashUtil.create(this, 1);
        this.provider158 = HashUtil.create(this, 158);
        this.analyticsServiceProvider = HashUtil.create(this, 0);
        this.serviceApiClientProvider = HashUtil.create(this, 160);
        this.provider162 = HashUtil.create(this, 162);
        this.storeSettingsProvider = HashUtil.create(this, 161);
        this.provider159 = HashUtil.create(this, 159);
        this.processObserverProvider = HashUtil.create(this, 164);
        this.provider163 = HashUtil.create(this, 163);
        this.provider166 = HashUtil.create(this, 166);
        this.provider165 = HashUtil.create(this, 165);
        this.provider167 = HashUtil.create(this, 167);
        this.provider168 = HashUtil.create(this, 168);
        this.remoteConfigProvider = HashUtil.create(this, 169);
        this.provider171 = HashUtil.create(this, 171);
        this.locationTrackerProvider = HashUtil.create(this, 170);
        this.widgetUpdaterProvider = HashUtil.create(this, 172);
        this.mapTileServiceProvider = HashUtil.create(this, 173);
        this.provider175 = HashUtil.create(this, 175);
        this.provider177 = HashUtil.create(this, 177);
        this.provider179 = HashUtil.create(this, 179);
        this.alarmHelperProvider = HashUtil.create(this, 181);
        this.provider182 = HashUtil.create(this, 182);
        this.provider180 = HashUtil.create(this, 180);
        this.provider183 = HashUtil.create(this, 183);
        this.reminderSchedulerProvider = HashUtil.create(this, 178);
        this.provider176 = HashUtil.create(this, 176);
        this.provider184 = HashUtil.create(this, 184);
        this.provider174 = HashUtil.create(this, 174);
        this.provider188 = HashUtil.create(this, 188);
        this.provider187 = HashUtil.create(this, 187);
        this.provider189 = HashUtil.create(this, 189);
        this.provider186 = HashUtil.create(this, 186);
        this.provider190 = HashUtil.create(this, 190);
        this.provider194 = HashUtil.create(this, 194);
        this.provider197 = HashUtil.create(this, 197);
        this.provider196 = HashUtil.create(this, 196);
        this.provider198 = HashUtil.create(this, 198);
        this.mapLayerRepositoryProvider = HashUtil.create(this, 195);
        this.mapStyleRepositoryProvider = HashUtil.create(this, 193);
        this.provider192 = HashUtil.create(this, 192);
        this.placeRepositoryProvider = HashUtil.create(this, 191);
        this.provider199 = HashUtil.create(this, 199);
        this.provider185 = HashUtil.create(this, 185);
        this.themeSettingsProvider = HashUtil.create(this, 200);
        this.widgetConfigProvider = HashUtil.create(this, 201);
        this.provider202 = HashUtil.create(this, 202);
        this.availabilityCheckerProvider = HashUtil.create(this, 203);
        this.provider206 = HashUtil.create(this, 206);
        this.weatherApiProvider = HashUtil.create(this, 205);
        this.weatherDatabaseProvider = HashUtil.create(this, 207);
        this.switchingProvider208 = new ProviderFactory(this, 208);
        // Created empty, bound to id 204 a few steps below. The binding waits until
        // weatherServiceApiProvider, provider209 and radarDatabaseProvider are assigned.
        this.radarUpdaterDelegate = new ff4();
        this.provider211 = HashUtil.create(this, 211);
        this.provider212 = HashUtil.create(this, 212);
        this.weatherServiceApiProvider = HashUtil.create(this, 210);
        this.provider209 = HashUtil.create(this, 209);
        this.radarDatabaseProvider = HashUtil.create(this, 213);
        ff4.a(this.radarUpdaterDelegate, v25.a(new ProviderFactory(this, 204)));
        this.provider216 = v25.a(new ProviderFactory(this, 216));
        this.provider215 = HashUtil.create(this, 215);
        this.provider214 = HashUtil.create(this, 214);
        this.weatherSyncProvider = HashUtil.create(this, 217);
        this.provider218 = HashUtil.create(this, 218);
        this.provider221 = HashUtil.create(this, 221);
        this.switchingProvider220 = new ProviderFactory(this, 220);
        this.pushTokenServiceProvider = HashUtil.create(this, 219);
        this.mapRepositoryProvider = HashUtil.create(this, 222);
        this.provider224 = HashUtil.create(this, 224);
        this.routeServiceProvider = HashUtil.create(this, 223);
        // The worker providers go through f7h.a instead of HashUtil.create. Each id from 225 to
        // 247 assigned this way is paired with a worker class name in getWorkerFactory.
        this.activityGeoObjectRelationsWorkerProvider = f7h.a(new ProviderFactory(this, 225));
        this.addActivityPhotosWorkerProvider = f7h.a(new ProviderFactory(this, 226));
        this.afterLoginWorkerProvider = f7h.a(new ProviderFactory(this, 227));
        this.applyServerElevationWorkerProvider = f7h.a(new ProviderFactory(this, 228));
        this.provider231 = HashUtil.create(this, 231);
        this.provider230 = HashUtil.create(this, 230);
        this.favoriteSyncWorkerProvider = f7h.a(new ProviderFactory(this, 229));
        this.generalInfoWorkerProvider = f7h.a(new ProviderFactory(this, 232));
        this.mapTileDownloadWorkerProvider = f7h.a(new ProviderFactory(this, 233));
        this.poiUploadWorkerProvider = f7h.a(new ProviderFactory(this, 234));
        this.pushTokenUploadWorkerProvider = f7h.a(new ProviderFactory(this, 235));
        this.ratingUploadWorkerProvider = f7h.a(new ProviderFactory(this, 236));
        this.provider238 = HashUtil.create(this, 238);
        this.provider239 = HashUtil.create(this, 239);
        this.reportUserActivityProfileWorkerProvider = f7h.a(new ProviderFactory(this, 237));
        this.provider241 = HashUtil.create(this, 241);
        this.statisticsUploadWorkerProvider = f7h.a(new ProviderFactory(this, 240));
        this.syncMissingFavoriteTourWorkerProvider = f7h.a(new ProviderFactory(this, 242));
        this.syncWorkerProvider = f7h.a(new ProviderFactory(this, 243));
        this.tourUploadWorkerProvider = f7h.a(new ProviderFactory(this, 244));
        this.uploadFeedbackWorkerProvider = f7h.a(new ProviderFactory(this, 245));
        this.userActivityUploadWorkerProvider = f7h.a(new ProviderFactory(this, 246));
        this.yearlyReviewWorkerProvider = f7h.a(new ProviderFactory(this, 247));
        this.crashReporterProvider = HashUtil.create(this, 248);
        this.provider250 = HashUtil.create(this, 250);
        this.provider249 = HashUtil.create(this, 249);
        this.provider251 = HashUtil.create(this, 251);
        this.syncServiceProvider = HashUtil.create(this, 252);
        this.provider253 = HashUtil.create(this, 253);
        this.provider254 = HashUtil.create(this, 254);
        this.provider255 = HashUtil.create(this, 255);
        this.provider257 = HashUtil.create(this, 257);
        this.provider256 = HashUtil.create(this, 256);
        this.provider260 = HashUtil.create(this, 260);
        this.provider259 = HashUtil.create(this, 259);
        this.remoteApiClientProvider = HashUtil.create(this, 261);
        this.provider258 = HashUtil.create(this, 258);
        this.provider262 = HashUtil.create(this, 262);
        this.provider263 = HashUtil.create(this, 263);
        this.provider264 = HashUtil.create(this, 264);
        this.provider265 = v25.a(new ProviderFactory(this.self, 265));
        this.provider268 = HashUtil.create(this.self, 268);
        this.provider267 = HashUtil.create(this.self, 267);
        this.provider269 = HashUtil.create(this.self, 269);
        this.provider266 = HashUtil.create(this.self, 266);
        this.provider270 = HashUtil.create(this.self, 270);
        this.provider271 = HashUtil.create(this.self, 271);
        this.provider272 = HashUtil.create(this.self, 272);
        this.provider273 = HashUtil.create(this.self, 273);
        this.provider275 = HashUtil.create(this.self, 275);
        this.provider274 = HashUtil.create(this.self, 274);
        this.provider277 = HashUtil.create(this.self, 277);
        this.provider276 = HashUtil.create(this.self, 276);
        this.provider279 = HashUtil.create(this.self, 279);
        this.provider278 = HashUtil.create(this.self, 278);
        this.provider280 = HashUtil.create(this.self, 280);
        this.provider282 = HashUtil.create(this.self, 282);
        this.permissionStoreProvider = HashUtil.create(this.self, 281);
        this.provider283 = HashUtil.create(this.self, 283);
        this.provider284 = HashUtil.create(this.self, 284);
        this.provider285 = HashUtil.create(this.self, 285);
        this.provider286 = HashUtil.create(this.self, 286);
        this.provider287 = HashUtil.create(this.self, 287);
        this.provider288 = HashUtil.create(this.self, 288);
        this.provider290 = HashUtil.create(this.self, 290);
        this.provider291 = v25.a(new ProviderFactory(this.self, 291));
        this.provider289 = HashUtil.create(this.self, 289);
        this.provider292 = HashUtil.create(this.self, 292);
        this.provider293 = HashUtil.create(this.self, 293);
        this.provider294 = HashUtil.create(this.self, 294);
        this.provider295 = HashUtil.create(this.self, 295);
        this.provider296 = HashUtil.create(this.self, 296);
        this.provider297 = HashUtil.create(this.self, 297);
        this.provider298 = HashUtil.create(this.self, 298);
        this.provider299 = HashUtil.create(this.self, 299);
        this.provider300 = HashUtil.create(this.self, 300);
        this.provider302 = HashUtil.create(this.self, 302);
        this.provider301 = HashUtil.create(this.self, 301);
        this.provider303 = HashUtil.create(this.self, 303);
        this.provider304 = HashUtil.create(this.self, 304);
        this.provider305 = HashUtil.create(this.self, 305);
        this.provider306 = HashUtil.create(this.self, 306);
        this.provider307 = HashUtil.create(this.self, 307);
        this.provider308 = HashUtil.create(this.self, 308);
        this.provider310 = HashUtil.create(this.self, 310);
        this.provider309 = HashUtil.create(this.self, 309);
        this.provider312 = HashUtil.create(this.self, 312);
        this.provider313 = HashUtil.create(this.self, 313);
        this.provider314 = HashUtil.create(this.self, 314);
        this.provider311 = HashUtil.create(this.self, 311);
        this.provider316 = v25.a(new ProviderFactory(this, 316));
        this.provider315 = HashUtil.create(this, 315);
        this.provider317 = HashUtil.create(this, 317);
        this.provider319 = HashUtil.create(this, 319);
        this.forecastApiProvider = HashUtil.create(this, 318);
        this.provider320 = HashUtil.create(this, 320);
    }

    /**
     * Wraps a fresh AppConfig. The holder shares no instance with appConfig() calls made
     * elsewhere.
     */
    public static AppConfigHolder createConfigHolder() {
        return new AppConfigHolder(appConfig());
    }

    /**
     * Builds a new AppConfig on every call, with no arguments. Every isDebug() check in
     * createLifecycleSet reads a separate instance, and those checks are expected to agree.
     */
    public static AppConfig appConfig() {
        final BuildType buildType = BuildType.Debug;
        final Flavor flavor = Flavor.Production;
        return new AppConfig();
    }

    public final ServiceBundle createServiceBundle() {
        return new ServiceBundle(
                new ApiService((ApiClient) this.serviceApiClientProvider.get()),
                new FileStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (StoreSettings) this.storeSettingsProvider.get()),
                new ScopeProvider((ServerConfig) this.serverConfigProvider.get()),
                (byte) 14
        );
    }

    public final FileStore createFileStore() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return new FileStore(context, (byte) 13);
    }

    /**
     * switchingProvider27 and userSessionDelegate are passed as they are, not their values.
     * Building a SessionManager therefore resolves neither id 27 nor id 13.
     */
    public final SessionManager createSessionManager() {
        // Optional.of rejects null. That cannot occur here, because the field is final and always
        // assigned in the constructor.
        final Optional optional = Optional.of(this.switchingProvider27);
        // id 12's result is used as an AccountRepository here and in createTourDataRepository.
        // Whatever it builds must implement that type.
        final AccountRepository accountRepository = (AccountRepository) this.initializerProvider.get();
        // provider9's result is cast to SyncScheduler here, to SyncTarget in createGeoRegistry,
        // and to HistoryStore and JobScheduler during injection. The one object behind id 9 must
        // implement all four, or the cast throws ClassCastException.
        final SyncScheduler syncScheduler = (SyncScheduler) this.provider9.get();
        final LanguageSettings languageSettings = (LanguageSettings) this.languageSettingsProvider.get();
        final AppDispatchers dispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final NetworkMonitor networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
        final ff4 userSession = this.userSessionDelegate;
        return new SessionManager(userSession, optional, accountRepository, syncScheduler, languageSettings, dispatchers, networkMonitor);
    }

    public final WeatherDao getWeatherDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final WeatherDao weatherDao = weatherDatabase.weatherDao();
        md5.f(weatherDao);
        return weatherDao;
    }

    public final TourSyncConfig createTourSyncConfig() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityRecorder activityRecorder = (ActivityRecorder) this.activityRecorderProvider.get();
        final LocationTracker locationTracker = (LocationTracker) this.locationTrackerProvider.get();
        final UnitFormatter unitFormatter = (UnitFormatter) this.unitFormatterProvider.get();
        final UserSettings userSettings = (UserSettings) this.userSettingsDelegate.get();
        final TrackStore trackStore = this.createTrackStore();
        final TourSyncConfig config = new TourSyncConfig();
        config.first = userActivityDao;
        config.second = activityRecorder;
        config.third = locationTracker;
        config.fourth = unitFormatter;
        config.fifth = userSettings;
        config.sixth = trackStore;
        return config;
    }

    public final NetworkInfo createNetworkInfo() {
        return new NetworkInfo(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    /**
     * Passes userPreferencesProvider itself rather than its value, so this method does not resolve
     * id 18. A new FileStore tagged 16 is made on each call.
     */
    public final TourDataRepository createTourDataRepository() {
        final AppConfig config = appConfig();
        final xm5 dispatcher = ea0.g();
        final AccountRepository accountRepository = (AccountRepository) this.initializerProvider.get();
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final FileStore fileStore = new FileStore(context, (byte) 16);
        final mre userPreferences = this.userPreferencesProvider;
        return new TourDataRepository(config, dispatcher, accountRepository, userPreferences, fileStore);
    }

    public final TourenDao getTourenDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourenDao tourenDao = tourenDatabase.tourenDao();
        md5.f(tourenDao);
        return tourenDao;
    }

    public final AuthHelper createAuthHelper() {
        return new AuthHelper((ApiClient) this.authApiClientProvider.get());
    }

    public final RepositoryBundle createExportFileFactory() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final PreferencesStore preferencesStore = (PreferencesStore) this.preferencesStoreProvider.get();
        final UserSettings userSettings = (UserSettings) this.userSettingsDelegate.get();
        final UnitFormatter unitFormatter = (UnitFormatter) this.unitFormatterProvider.get();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = context;
        bundle.second = preferencesStore;
        bundle.third = userSettings;
        bundle.fourth = unitFormatter;
        final Locale locale = Locale.getDefault();
        // hh is the 12-hour field and the pattern has no AM/PM marker. So 01:05:09 and 13:05:09 on
        // the same day both end in "_01-05-09". SimpleDateFormat is not thread-safe, and each
        // bundle gets its own instance.
        bundle.fifth = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss", locale);
        return bundle;
    }

    public final NotificationHelper createNotificationHelper() {
        return new NotificationHelper(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (ActivityRecorder) this.activityRecorderProvider.get(),
                (PreferencesStore) this.preferencesStoreProvider.get(),
                (ChannelRegistry) this.channelRegistryProvider.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (NotificationSettings) this.notificationSettingsProvider.get()
        );
    }

    /**
     * Returns one item per SpecialFeature entry, in getEntries() order. The exception is
     * AVAILABILITY_DEPENDENT, which is dropped unless availability is READY or
     * INSTALL_OR_UPDATE_REQUIRED.
     */
    public final ArrayList createSpecialFeatures() {
        final AvailabilityChecker availabilityChecker = (AvailabilityChecker) this.availabilityCheckerProvider.get();
        final o2 entries = SpecialFeature.getEntries();
        final ArrayList list = new ArrayList<>();
        for (final Object entry : entries) {
            final SpecialFeature feature = (SpecialFeature) entry;
            // Queried once per entry, even though only the AVAILABILITY_DEPENDENT case uses the
            // answer. A change between queries can affect only that one feature.
            final Availability availability = availabilityChecker.availability();
            boolean available = false;
            boolean include = true;
            // A null availability counts as unavailable, as does any value other than the two
            // listed.
            if (availability != null && (availability == Availability.READY || availability == Availability.INSTALL_OR_UPDATE_REQUIRED)) {
                available = true;
            }
            // Only this feature depends on the reported availability.
            switch (feature) {
                case AVAILABILITY_DEPENDENT:
                    include = available;
                    break;
                default:
                    break;
            }
            if (include) {
                list.add(entry);
            }
        }
        // The second pass maps the kept entries to items in the same order. The result's size
        // equals the number of entries kept, e.g. all entries, or all but one.
        final ArrayList items = new ArrayList<>(zn2.p(list, 10));
        for (final SpecialFeature feature : (ArrayList<SpecialFeature>) list) {
            final Integer descriptionRes = feature.descriptionRes;
            // A feature with a null descriptionRes gets the fixed fallback resource id instead.
            // id, nameRes, iconRes and enabled are copied unchanged.
            items.add(new SpecialFeatureItem(feature.id, feature.nameRes, descriptionRes != null ? descriptionRes.intValue() : 2132018858, feature.iconRes, feature.enabled));
        }
        return items;
    }

    /**
     * A new TourActivityRepository wraps the offline map source on each call.
     */
    public final OfflineMapManager createOfflineMapManager() {
        return new OfflineMapManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), new TourActivityRepository((OfflineMapSource) this.offlineMapSourceProvider.get()));
    }

    public final Downloader createDownloader() {
        return new Downloader(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (DownloadQueue) this.downloadQueueProvider.get()
        );
    }

    public final TourActivityRepository createTourActivityRepository() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourActivityDao tourActivityDao = tourenDatabase.tourActivityDao();
        md5.f(tourActivityDao);
        final TourTypeRepository tourTypeRepository = (TourTypeRepository) this.tourTypeRepositoryProvider.get();
        final ElevationService elevationService = (ElevationService) this.elevationServiceProvider.get();
        return new TourActivityRepository(tourActivityDao, tourTypeRepository, elevationService);
    }

    public final TourSyncManager createTourSyncManager() {
        final SyncService syncService = (SyncService) this.syncServiceProvider.get();
        final TourSyncManager manager = new TourSyncManager();
        manager.syncService = syncService;
        return manager;
    }

    public final PermissionHelper createPermissionHelper() {
        final PermissionStore permissionStore = (PermissionStore) this.permissionStoreProvider.get();
        final PermissionHelper helper = new PermissionHelper();
        helper.permissionStore = permissionStore;
        return helper;
    }

    public final TourDetailsStore createTourDetailsStore() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDetailsStore store = tourenDatabase.tourDetailsStore();
        md5.f(store);
        return store;
    }

    public final Settings createSettings() {
        return new Settings(
                (UserPreferences) this.userPreferencesProvider.get(),
                (FeatureFlags) this.featureFlagsProvider.get()
        );
    }

    /**
     * createTourDetailsStore and createAuthStrategy run again on each call, so every agent gets
     * its own store and strategy.
     */
    public final TourSyncAgent createTourSyncAgent() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final TourDetailsStore tourDetailsStore = this.createTourDetailsStore();
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDao tourDao = tourenDatabase.tourDao();
        md5.f(tourDao);
        final ApiEndpoints apiEndpoints = (ApiEndpoints) this.apiEndpointsProvider.get();
        final AuthStrategy authStrategy = this.createAuthStrategy();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final TourDownloader tourDownloader = (TourDownloader) this.tourDownloaderProvider.get();
        final TourRepository tourRepository = (TourRepository) this.tourRepositoryProvider.get();
        final TourSearch tourSearch = (TourSearch) this.tourSearchProvider.get();
        return new TourSyncAgent(context, tourDetailsStore, tourDao, apiEndpoints, authStrategy, userSession, tourDownloader, tourRepository, tourSearch);
    }

    public final TileStatsDao createTileStatsDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final TileStatsDao tileStatsDao = offlineTilesDatabase.tileStatsDao();
        md5.f(tileStatsDao);
        return tileStatsDao;
    }

    public final OfflineTilesDao createOfflineTilesDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final OfflineTilesDao offlineTilesDao = offlineTilesDatabase.offlineTilesDao();
        md5.f(offlineTilesDao);
        return offlineTilesDao;
    }

    /**
     * Fetches the radar database once per DAO and bundles five DAOs in this order: radar, frame,
     * temperature map, inca, tile.
     */
    public final RepositoryBundle createRadarRepository() {
        final RadarDatabase radarDatabase = (RadarDatabase) this.radarDatabaseProvider.get();
        final RadarDao radarDao = radarDatabase.radarDao();
        md5.f(radarDao);
        final RadarDatabase radarDatabase2 = (RadarDatabase) this.radarDatabaseProvider.get();
        final RadarFrameDao radarFrameDao = radarDatabase2.radarFrameDao();
        md5.f(radarFrameDao);
        final RadarDatabase radarDatabase3 = (RadarDatabase) this.radarDatabaseProvider.get();
        final TemperatureMapDao temperatureMapDao = radarDatabase3.temperatureMapDao();
        md5.f(temperatureMapDao);
        final RadarDatabase radarDatabase4 = (RadarDatabase) this.radarDatabaseProvider.get();
        final IncaDao incaDao = radarDatabase4.incaDao();
        md5.f(incaDao);
        final RadarDatabase radarDatabase5 = (RadarDatabase) this.radarDatabaseProvider.get();
        final RadarTileDao radarTileDao = radarDatabase5.radarTileDao();
        md5.f(radarTileDao);
        return new RepositoryBundle(radarDao, radarFrameDao, temperatureMapDao, incaDao, radarTileDao);
    }

    /**
     * Builds a new WeatherRepository each call, from two DAOs and the database they come from.
     */
    public final WeatherRepository createWeatherRepository() {
        final Object companion = WeatherRepository.companion;
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final ForecastDao forecastDao = weatherDatabase.forecastDao();
        md5.f(forecastDao);
        final WeatherDatabase weatherDatabase2 = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final WeatherLocationDao weatherLocationDao = weatherDatabase2.weatherLocationDao();
        md5.f(weatherLocationDao);
        final WeatherDatabase weatherDatabase3 = (WeatherDatabase) this.weatherDatabaseProvider.get();
        return new WeatherRepository(forecastDao, weatherLocationDao, weatherDatabase3);
    }

    /**
     * Collects the lifecycle hooks for the current build type. The expected size 7 counts the five
     * builder.c contributions plus the two builder.b adds. In debug, only the provider5 branch
     * contributes beyond the two fixed hooks. Otherwise provider6, provider7, provider145 and
     * switchingProvider146 contribute instead.
     */
    public final rh8 createLifecycleSet() {
        final int ignored = rh8.c;
        cvn.p(7, "expectedSize");
        final qh8 builder = new qh8(7);
        builder.e = new Object[rh8.i(7)];
        final BaseAppConfig config = appConfig();
        Set debugSet;
        // This is the debug-only branch. The four checks below all take the opposite side, so
        // provider5 is never combined with provider6, provider7, provider145 or
        // switchingProvider146.
        if (config.isDebug()) {
            debugSet = vxg.b(this.provider5.get());
        } else {
            debugSet = xn5.a;
        }
        md5.f(debugSet);
        builder.c(debugSet);
        final BaseAppConfig config2 = appConfig();
        Set releaseSet;
        if (config2.isDebug()) {
            releaseSet = xn5.a;
        } else {
            releaseSet = vxg.b(this.provider6.get());
        }
        md5.f(releaseSet);
        builder.c(releaseSet);
        final BaseAppConfig config3 = appConfig();
        final Flavor flavor = Flavor.Production;
        Set releaseSet2;
        // Written as !isDebug() with the branches swapped, which behaves the same as the else-form
        // used for provider6 and switchingProvider146.
        if (!config3.isDebug()) {
            releaseSet2 = vxg.b(this.provider7.get());
        } else {
            releaseSet2 = xn5.a;
        }
        md5.f(releaseSet2);
        builder.c(releaseSet2);
        final BaseAppConfig config4 = appConfig();
        Set releaseSet3;
        if (!config4.isDebug()) {
            releaseSet3 = vxg.b(this.provider145.get());
        } else {
            releaseSet3 = xn5.a;
        }
        md5.f(releaseSet3);
        builder.c(releaseSet3);
        final BaseAppConfig config5 = appConfig();
        Set releaseSet4;
        if (config5.isDebug()) {
            releaseSet4 = xn5.a;
        } else {
            releaseSet4 = vxg.b(this.switchingProvider146.get());
        }
        md5.f(releaseSet4);
        builder.c(releaseSet4);
        // Added in every build type, after the conditional sets. A new DebugToolsHook is made on
        // each call.
        builder.b(new DebugToolsHook((DebugSettings) this.debugSettingsProvider.get(), (AppDispatchers) this.dispatchersProvider.get()));
        builder.b(this.provider149.get());
        return builder.d();
    }

    @Override
    public final MapLayerRepository getMapLayerRepository() {
        return (MapLayerRepository) this.mapLayerRepositoryProvider.get();
    }

    /**
     * The leading 5 matches the five entries that follow. The same count-then-entries shape
     * appears in createGeoRegistry with 2 and with the table cleaners with 3. Keep the count in
     * step when adding or removing an entry. Each call also builds a new TourSyncAgent.
     */
    public final rh8 createNotificationFactory() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return rh8.j(
                5,
                new ChannelSource(context, (byte) 0),
                this.createTourSyncAgent(),
                new ChannelSource(context, (byte) 1),
                (NotificationSource) this.userSettingsDelegate.get(),
                new ChannelSource((TourTypeRepository) this.tourTypeRepositoryProvider.get())
        );
    }

    @Override
    public final UserPreferences getUserPreferences() {
        return (UserPreferences) this.userPreferencesProvider.get();
    }

    /**
     * Two sync targets, ids 9 and 10. id 10's value is also listed as an Initializable during
     * injection, so it must implement both.
     */
    public final rh8 createGeoRegistry() {
        return rh8.j(2, (SyncTarget) this.provider9.get(), (SyncTarget) this.provider10.get());
    }

    @Override
    public final TrackingService getTrackingService() {
        return (TrackingService) this.trackingServiceProvider.get();
    }

    public final ServiceRegistry createMiscSet() {
        return new ServiceRegistry(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), appConfig(), new ConfigOption((byte) 6));
    }

    @Override
    public final PreferencesStore getPreferencesStore() {
        return (PreferencesStore) this.preferencesStoreProvider.get();
    }

    public final OfflineRegionDao getOfflineRegionDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final OfflineRegionDao offlineRegionDao = offlineTilesDatabase.offlineRegionDao();
        md5.f(offlineRegionDao);
        return offlineRegionDao;
    }

    /**
     * Returns a new AuthStrategy tied to this graph on every call. No instance is kept.
     */
    @Override
    public final AuthStrategy getAuthStrategy() {
        return new AuthStrategy(this.self, (byte) 4);
    }

    /**
     * cacheDirectoryProvider is read twice: once for the AuthStrategy and once as the store's own
     * directory.
     */
    public final CacheFileStore createCacheFileStore() {
        return new CacheFileStore(
                new AuthStrategy((CacheDirectory) this.cacheDirectoryProvider.get()),
                (CacheDirectory) this.cacheDirectoryProvider.get(),
                (EventTracker) this.initializerSet.get(),
                (AppLifecycle) this.appLifecycleProvider.get(),
                (ConnectivityObserver) this.connectivityObserverProvider.get(),
                (PreferencesStore) this.preferencesStoreProvider.get(),
                (UnitFormatter) this.unitFormatterProvider.get(),
                (AppScope) this.appScopeProvider.get()
        );
    }

    @Override
    public final AppConfig getAppConfig() {
        return appConfig();
    }

    public final ContextHolder createContextHolder() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return new ContextHolder(context, '\0');
    }

    /**
     * Optional.of throws NullPointerException if id 219 yields null, so this never returns an
     * empty Optional.
     */
    @Override
    public final Optional getPushTokenService() {
        return Optional.of((PushTokenService) this.pushTokenServiceProvider.get());
    }

    @Override
    public final AvailabilityChecker getAvailabilityChecker() {
        return (AvailabilityChecker) this.availabilityCheckerProvider.get();
    }

    public final NetworkStatus createNetworkStatus() {
        return new NetworkStatus(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (NetworkStateSource) this.networkStateSourceProvider.get()
        );
    }

    /**
     * Returns the factory itself, not its product, so callers decide when id 12 is resolved.
     */
    @Override
    public final ProviderFactory getInitializerProvider() {
        return this.initializerProvider;
    }

    public final NetworkInfo createActivityNetworkInfo() {
        return new NetworkInfo(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    @Override
    public final AppInitializer initializer() {
        return (AppInitializer) this.appInitializerProvider.get();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return (CrashReporter) this.crashReporterProvider.get();
    }

    /**
     * Builds a new TrackStore per call. context, session and recorder are assigned before
     * lazyState, so the deferred factory that receives this store finds them already set.
     */
    public final TrackStore createTrackStore() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final TrackRecorder trackRecorder = (TrackRecorder) this.trackRecorderProvider.get();
        final TrackStore trackStore = new TrackStore();
        trackStore.context = context;
        trackStore.session = userSession;
        trackStore.recorder = trackRecorder;
        trackStore.lazyState = kj9.b(new DeferredFactory(trackStore, (byte) 15));
        return trackStore;
    }

    @Override
    public final FeatureFlags getFeatureFlags() {
        return (FeatureFlags) this.featureFlagsProvider.get();
    }

    public final UserActivityDao getUserActivityDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final UserActivityDao userActivityDao = tourenDatabase.userActivityDao();
        md5.f(userActivityDao);
        return userActivityDao;
    }

    @Override
    public final RouteService getRouteService() {
        return (RouteService) this.routeServiceProvider.get();
    }

    /**
     * Builds a new repository and new bundles on each call. The NetworkInfo is also new per call,
     * made from the held context.
     */
    public final ActivityRepository createActivityRepository() {
        final ActivityApi activityApi = (ActivityApi) this.activityApiProvider.get();
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final RepositoryBundle syncBundle = this.createActivitySyncBundle();
        final UserActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final ActivityDao activityDao = tourenDatabase.activityDao();
        md5.f(activityDao);
        final TourDetailsStore tourDetailsStore = this.createTourDetailsStore();
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final NetworkInfo networkInfo = new NetworkInfo(context);
        final ActivityRepository repository = new ActivityRepository();
        repository.activityApi = activityApi;
        repository.userActivityDao = userActivityDao;
        repository.userSession = userSession;
        repository.activityUploader = activityUploader;
        repository.activitySynchronizer = activitySynchronizer;
        repository.syncBundle = syncBundle;
        repository.userActivityDetailDao = userActivityDetailDao;
        repository.activityDao = activityDao;
        repository.tourDetailsStore = tourDetailsStore;
        repository.networkInfo = networkInfo;
        return repository;
    }

    @Override
    public final nef getKeyedFactories() {
        final int ignored = rh8.c;
        return nef.j;
    }

    /**
     * Contains a bundle from createActivityUploadBundle. One createActivityRepository call
     * therefore builds two bundles and calls getUserActivityDao three times.
     */
    public final RepositoryBundle createActivitySyncBundle() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final UserActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final RepositoryBundle uploadBundle = this.createActivityUploadBundle();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = userActivityDao;
        bundle.second = activityUploader;
        bundle.third = activitySynchronizer;
        bundle.fourth = userActivityDetailDao;
        bundle.fifth = uploadBundle;
        return bundle;
    }

    @Override
    public final DownloadQueue getDownloadQueue() {
        return (DownloadQueue) this.downloadQueueProvider.get();
    }

    public final RepositoryBundle createActivityUploadBundle() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final TrackRecorder trackRecorder = (TrackRecorder) this.trackRecorderProvider.get();
        final PhotoUploader photoUploader = (PhotoUploader) this.photoUploaderProvider.get();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = userActivityDao;
        bundle.second = activityUploader;
        bundle.third = activitySynchronizer;
        bundle.fourth = trackRecorder;
        bundle.fifth = photoUploader;
        return bundle;
    }

    /**
     * Maps 18 worker class names to their providers, and the expected size 18 matches that count.
     * The keys are plain strings, so renaming or moving a worker class does not update them. A key
     * that stops matching its class name leaves that worker without its entry here. A new map and
     * k38 are built on every call.
     */
    @Override
    public final k38 getWorkerFactory() {
        cvn.p(18, "expectedSize");
        final hif workers = new hif(18);
        workers.t("com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker", this.activityGeoObjectRelationsWorkerProvider);
        workers.t("com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker", this.addActivityPhotosWorkerProvider);
        workers.t("com.brinefen.tour.common.impl.auth.AfterLoginWorker", this.afterLoginWorkerProvider);
        workers.t("com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker", this.applyServerElevationWorkerProvider);
        workers.t("com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker", this.favoriteSyncWorkerProvider);
        workers.t("com.brinefen.tour.common.impl.worker.GeneralInfoWorker", this.generalInfoWorkerProvider);
        workers.t("com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker", this.mapTileDownloadWorkerProvider);
        workers.t("com.brinefen.tour.poi.impl.worker.POIUploadWorker", this.poiUploadWorkerProvider);
        workers.t("com.brinefen.shared.pushNotifications.impl.PushTokenUploadWorker", this.pushTokenUploadWorkerProvider);
        workers.t("com.brinefen.tour.rating.impl.worker.RatingUploadWorker", this.ratingUploadWorkerProvider);
        workers.t("com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker", this.reportUserActivityProfileWorkerProvider);
        workers.t("com.brinefen.tour.userActivity.impl.worker.StatisticsUploadWorker", this.statisticsUploadWorkerProvider);
        workers.t("com.brinefen.tour.favorites.impl.worker.SyncMissingFavoriteTourWorker", this.syncMissingFavoriteTourWorkerProvider);
        workers.t("com.brinefen.shared.touren.impl.sync.SyncWorker", this.syncWorkerProvider);
        workers.t("com.brinefen.tour.tour.impl.worker.TourUploadWorker", this.tourUploadWorkerProvider);
        workers.t("com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker", this.uploadFeedbackWorkerProvider);
        workers.t("com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker", this.userActivityUploadWorkerProvider);
        workers.t("com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker", this.yearlyReviewWorkerProvider);
        final mef workerMap = workers.d();
        return new k38(workerMap);
    }

    public final UserActivityDetailDao getUserActivityDetailDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final UserActivityDetailDao userActivityDetailDao = tourenDatabase.userActivityDetailDao();
        md5.f(userActivityDetailDao);
        return userActivityDetailDao;
    }

    @Override
    public final ShareHelper createShareHelper() {
        return new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    public final TourSyncConfig createTourUploadConfig() {
        final UserActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityApi activityApi = (ActivityApi) this.activityApiProvider.get();
        final TourUploader tourUploader = (TourUploader) this.tourUploaderDelegate.get();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final TourRepository tourRepository = (TourRepository) this.tourRepositoryProvider.get();
        final TourSyncConfig config = new TourSyncConfig();
        config.first = userActivityDetailDao;
        config.second = userActivityDao;
        config.third = activityApi;
        config.fourth = tourUploader;
        config.fifth = activityUploader;
        config.sixth = tourRepository;
        return config;
    }

    @Override
    public final ConfigResolver createConfigResolver() {
        return new ConfigResolver(appConfig(), (RemoteConfig) this.remoteConfigProvider.get());
    }

    public final Settings createContextSettings() {
        return new Settings(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    @Override
    public final AppDispatchers getDispatchers() {
        return (AppDispatchers) this.dispatchersProvider.get();
    }

    public final StationDao getStationDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final StationDao stationDao = weatherDatabase.stationDao();
        md5.f(stationDao);
        return stationDao;
    }

    /**
     * Every dependency is resolved right here. Injecting the initializer therefore constructs all
     * these objects at once. That includes the lifecycle set through createLifecycleSet and a
     * TourSyncAgent through createNotificationFactory.
     */
    @Override
    public final void injectInitializableInitializer(final InitializableInitializer initializableInitializer) {
        final AnalyticsService analyticsService = (AnalyticsService) this.analyticsServiceProvider.get();
        final AppDispatchers dispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final PairInitializer analyticsInitializer = new PairInitializer(analyticsService, dispatchers);
        // ids 159, 163 and 165 are used only as Initializable. The same applies to 167, 168, 150,
        // 174, 129, 185, 202, 111, 149, 214, 110 and 218 below, so each must implement it.
        final Initializable initializer159 = (Initializable) this.provider159.get();
        final Initializable initializer163 = (Initializable) this.provider163.get();
        final Initializable initializer165 = (Initializable) this.provider165.get();
        final rh8 lifecycleSet = this.createLifecycleSet();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final ProcessObserver processObserver = (ProcessObserver) this.processObserverProvider.get();
        final AppDispatchers lifecycleDispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final LifecycleInitializer lifecycleInitializer = new LifecycleInitializer(lifecycleSet, userSession, processObserver, lifecycleDispatchers);
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final Optional trackingOption = Optional.of(new TrackingOption());
        final AppConfig config = appConfig();
        // initializerSet's value serves as the EventTracker here. It does the same in
        // createCacheFileStore and for the cache and account initializers.
        final EventTracker eventTracker = (EventTracker) this.initializerSet.get();
        final TrackingInitializer trackingInitializer = new TrackingInitializer(context, trackingOption, config, eventTracker);
        final Initializable initializer167 = (Initializable) this.provider167.get();
        final Initializable initializer168 = (Initializable) this.provider168.get();
        final SyncInitializer syncInitializer = new SyncInitializer(
                (RemoteConfig) this.remoteConfigProvider.get(),
                (HistoryStore) this.provider9.get(),
                (LocationTracker) this.locationTrackerProvider.get(),
                (WidgetUpdater) this.widgetUpdaterProvider.get());
        final ComponentInitializer authInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                this.createAuthHelper(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ExtendedInitializer updateInitializer = new ExtendedInitializer(
                new ScopeProvider((byte) 25),
                (AppUpdateChecker) this.appUpdateCheckerProvider.get(),
                new NotificationSetup((UserSession) this.userSessionDelegate.get(), this.createNotificationFactory(), (byte) 0),
                (UserSession) this.userSessionDelegate.get(),
                (DeepLinkHandler) this.deepLinkHandlerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer150 = (Initializable) this.provider150.get();
        final ContextInitializer analyticsContextInitializer = new ContextInitializer(
                context,
                (AnalyticsService) this.analyticsServiceProvider.get(),
                (MapTileService) this.mapTileServiceProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final SessionInitializer sessionInitializer = new SessionInitializer(
                (UserSession) this.userSessionDelegate.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer174 = (Initializable) this.provider174.get();
        final ExtendedInitializer connectivityInitializer = new ExtendedInitializer(
                context,
                new ScopeProvider((byte) 25),
                (ConnectivityObserver) this.connectivityObserverProvider.get(),
                (LocationTracker) this.locationTrackerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer10 = (Initializable) this.provider10.get();
        final ComponentInitializer jobInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (JobScheduler) this.provider9.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final CacheInitializer cacheInitializer = new CacheInitializer(
                context,
                new ScopeProvider((byte) 25),
                (UserSession) this.userSessionDelegate.get(),
                (CacheCleaner) this.cacheCleanerProvider.get(),
                (EventTracker) this.initializerSet.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer networkInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                new NetworkInfo(context),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer129 = (Initializable) this.provider129.get();
        final Initializable initializer185 = (Initializable) this.provider185.get();
        // reminderSchedulerProvider's value is listed once on its own as an Initializable and once
        // inside ReminderInitializer as a ReminderScheduler. It must implement both.
        final Initializable reminderInitializable = (Initializable) this.reminderSchedulerProvider.get();
        final ReminderInitializer reminderInitializer = new ReminderInitializer(
                context,
                new ScopeProvider((byte) 25),
                (UserPreferences) this.userPreferencesProvider.get(),
                (ReminderScheduler) this.reminderSchedulerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get(),
                (AlarmHelper) this.alarmHelperProvider.get());
        final ComponentInitializer themeInitializer = new ComponentInitializer(
                (MapTileService) this.mapTileServiceProvider.get(),
                (ThemeSettings) this.themeSettingsProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer contextInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                new ContextHolder(context, '\0'),
                (AppDispatchers) this.dispatchersProvider.get());
        final WidgetInitializer widgetInitializer = new WidgetInitializer(
                new ScopeProvider((byte) 25),
                (LocationTracker) this.locationTrackerProvider.get(),
                (WidgetUpdater) this.widgetUpdaterProvider.get(),
                this.createNetworkInfo(),
                (WeatherSettings) this.weatherSettingsProvider.get(),
                (WidgetRepository) this.widgetRepositoryProvider.get(),
                (WidgetConfig) this.widgetConfigProvider.get(),
                (PlaceRepository) this.placeRepositoryProvider.get(),
                (LocationSource) this.locationSourceProvider.get(),
                (AnalyticsService) this.analyticsServiceProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // mapTileServiceProvider's value is used as MapTileService by two initializers above and
        // is also listed on its own as an Initializable.
        final Initializable mapTileInitializable = (Initializable) this.mapTileServiceProvider.get();
        final ContextInitializer jobContextInitializer = new ContextInitializer(
                new ScopeProvider((byte) 25),
                (JobScheduler) this.provider9.get(),
                new ContextHolder(context, '\0'),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer mapLayerInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (MapLayerRepository) this.mapLayerRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer preferencesInitializer = new ComponentInitializer(
                (UserPreferences) this.userPreferencesProvider.get(),
                (MapLayerRepository) this.mapLayerRepositoryProvider.get(),
                new ClockSource(),
                (AppScope) this.appScopeProvider.get());
        final PairInitializer placeInitializer = new PairInitializer(
                (PlaceRepository) this.placeRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer202 = (Initializable) this.provider202.get();
        final PairInitializer mapStyleInitializer = new PairInitializer(
                (MapStyleRepository) this.mapStyleRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer availabilityInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (AvailabilityChecker) this.availabilityCheckerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer111 = (Initializable) this.provider111.get();
        final ComponentInitializer radarInitializer = new ComponentInitializer(
                (UserPreferences) this.userPreferencesProvider.get(),
                (RadarUpdater) this.radarUpdaterDelegate.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final PairInitializer fileStoreInitializer = new PairInitializer(
                new FileStore(context, (byte) 15),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer149 = (Initializable) this.provider149.get();
        // These objects are cast elsewhere to ActivityUploader and ActivitySynchronizer. They must
        // also implement these listener interfaces, or the casts here throw.
        final ActivityUploadListener uploadListener = (ActivityUploadListener) this.activityUploaderProvider.get();
        final ActivitySyncListener syncListener = (ActivitySyncListener) this.activitySynchronizerProvider.get();
        final TourSyncListener tourSyncListener = (TourSyncListener) this.tourSyncListenerProvider.get();
        final Set listeners = cg0.Q(new SyncListener[]{uploadListener, syncListener, tourSyncListener});
        md5.f(listeners);
        final rh8 listenerSet = rh8.k(listeners);
        final PairInitializer syncListenerInitializer = new PairInitializer(context, listenerSet);
        final ComponentInitializer unitInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (UnitFormatter) this.unitFormatterProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Object companion = WeatherRepository.companion;
        final FileStore fileStore = this.createFileStore();
        // Three cleaners, tagged 0, 1 and 2 to match their array slots. rh8.j is given the same
        // count 3 below.
        final Object[] cleaners = new Object[3];
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDao tourDao = tourenDatabase.tourDao();
        md5.f(tourDao);
        cleaners[0] = new TableCleaner(tourDao, (byte) 0);
        final TourenDatabase tourenDatabase2 = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourListDao tourListDao = tourenDatabase2.tourListDao();
        md5.f(tourListDao);
        cleaners[1] = new TableCleaner(tourListDao, (byte) 1);
        final UserActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        cleaners[2] = new TableCleaner(userActivityDetailDao, (byte) 2);
        final rh8 cleanerSet = rh8.j(3, cleaners);
        final WeatherRepository cleanupRepository = new WeatherRepository(fileStore, cleanerSet);
        final PairInitializer cleanupInitializer = new PairInitializer(cleanupRepository, (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer tourTypeInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (TourTypeRepository) this.tourTypeRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // Optional.empty() leaves this slot of AccountInitializer without a value in this graph.
        final AccountInitializer accountInitializer = new AccountInitializer(
                new ScopeProvider((byte) 25),
                (UserSession) this.userSessionDelegate.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (AccountCleaner) this.accountCleanerProvider.get(),
                Optional.empty(),
                (EventTracker) this.initializerSet.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer214 = (Initializable) this.provider214.get();
        final Initializable initializer110 = (Initializable) this.provider110.get();
        final AccountInitializer weatherAccountInitializer = new AccountInitializer(
                new ScopeProvider((byte) 25),
                (WeatherSync) this.weatherSyncProvider.get(),
                new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder)),
                this.createNetworkStatus(),
                (WeatherAlerts) this.weatherAlertsDelegate.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (AppScope) this.appScopeProvider.get());
        final WeatherInitializer weatherInitializer = new WeatherInitializer(context, (WeatherSync) this.weatherSyncProvider.get());
        final Initializable initializer218 = (Initializable) this.provider218.get();
        final UserPreferences userPreferences = (UserPreferences) this.userPreferencesProvider.get();
        final WeatherSettings weatherSettings = (WeatherSettings) this.weatherSettingsProvider.get();
        final AppScope appScope = (AppScope) this.appScopeProvider.get();
        // The list is stored in the order written. It holds six leading entries plus 44 in the
        // array, 50 in all. Some providers feed more than one entry, e.g. id 9,
        // mapTileServiceProvider and reminderSchedulerProvider.
        initializableInitializer.initializables = rh8.l(analyticsInitializer, initializer159, initializer163, initializer165, lifecycleInitializer, trackingInitializer,
                new Initializable[]{initializer167, initializer168, syncInitializer, authInitializer, updateInitializer, initializer150,
                        analyticsContextInitializer, sessionInitializer, initializer174, connectivityInitializer, initializer10, jobInitializer,
                        cacheInitializer, networkInitializer, initializer129, initializer185, reminderInitializable, reminderInitializer,
                        themeInitializer, contextInitializer, widgetInitializer, mapTileInitializable, jobContextInitializer, mapLayerInitializer,
                        preferencesInitializer, placeInitializer, initializer202, mapStyleInitializer, availabilityInitializer, initializer111,
                        radarInitializer, fileStoreInitializer, initializer149, syncListenerInitializer, unitInitializer, cleanupInitializer,
                        tourTypeInitializer, accountInitializer, initializer214, initializer110, weatherAccountInitializer, weatherInitializer,
                        initializer218, new ComponentInitializer(userPreferences, weatherSettings, appScope)});
    }

    /**
     * A new WeatherCache is built around the snapshot and station DAOs on each call.
     */
    public final WeatherForecastRepository createWeatherForecastRepository() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final SnapshotDao snapshotDao = weatherDatabase.snapshotDao();
        md5.f(snapshotDao);
        final StationDao stationDao = this.getStationDao();
        final WeatherApi weatherApi = (WeatherApi) this.weatherApiProvider.get();
        final WeatherCache weatherCache = new WeatherCache(snapshotDao, stationDao, weatherApi);
        final WeatherServiceApi weatherServiceApi = (WeatherServiceApi) this.weatherServiceApiProvider.get();
        return new WeatherForecastRepository(weatherCache, weatherServiceApi);
    }

    @Override
    public final StatisticsService getStatisticsService() {
        return (StatisticsService) this.statisticsServiceProvider.get();
    }

    public final WarningDao getWarningDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final WarningDao warningDao = weatherDatabase.warningDao();
        md5.f(warningDao);
        return warningDao;
    }

    /**
     * Always empty in this graph.
     */
    @Override
    public final Optional getOptionalExtension() {
        return Optional.empty();
    }

    public final RemoteDataSource createRemoteDataSource() {
        return new RemoteDataSource((ApiClient) this.remoteApiClientProvider.get());
    }

    @Override
    public final MapRepository getMapRepository() {
        return (MapRepository) this.mapRepositoryProvider.get();
    }

    public final ServiceRegistry createForecastRegistry() {
        return new ServiceRegistry(
                new ForecastSource((ForecastApi) this.forecastApiProvider.get()),
                new CachedSource(new ServiceAdapter((WeatherServiceApi) this.weatherServiceApiProvider.get())),
                (byte) 24
        );
    }

    @Override
    public final TourRepository getTourRepository() {
        return (TourRepository) this.tourRepositoryProvider.get();
    }

    @Override
    public final ScopeProvider createScopeProvider() {
        // A new ScopeProvider tied to this graph on every call, tagged 4 like getAuthStrategy.
        return new ScopeProvider(this.self, (byte) 4);
    }

    public final AuthStrategy createAuthStrategy() {
        return new AuthStrategy((ActivityApi) this.activityApiProvider.get());
    }

    public final TourSearchIndex createTourSearchIndex() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final ActivityDao activityDao = tourenDatabase.activityDao();
        md5.f(activityDao);
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final TourDetailsStore tourDetailsStore = this.createTourDetailsStore();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        return new TourSearchIndex(activityDao, userActivityDao, tourDetailsStore, activityUploader);
    }
}
