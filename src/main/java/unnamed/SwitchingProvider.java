/*
 * Turns a numeric id and group into a newly built object, so one provider class can stand in for
 * many bindings. The constructor records the shared AppComponent, ModuleData and holder along with
 * the id and group, and nothing changes after that. get() branches on group. A value of 0 treats
 * the holder as an ActivityComponent and builds from its activity. Any other value treats ids 0 to
 * 99 as view models assembled from AppComponent and ViewModelModule dependencies, and ids 100 to
 * 124 as objects mostly given this provider itself. Every case except group 0's id 2 constructs a
 * new object per call, and an id with no case throws AssertionError.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Connector;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase;
import com.brinefen.tour.billing.ui.survey.SurveyViewModel;
import com.brinefen.tour.discovery.ui.collection.CollectionViewModel;
import com.brinefen.tour.settings.ui.gpximport.GpxImportViewModel;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.util.Optional;

/**
 * Creates bindings by id. Group 0 builds activity-scoped objects, any other group builds
 * view models (ids below 100) and factories (ids from 100).
 */
public final class SwitchingProvider implements LazyProvider {
    /**
     * Dependency source for group 0 ids 7 and 10 and for view model id 12. Each read goes through
     * get() on one of its members d, e or f.
     */
    public final ModuleData moduleData;
    /**
     * Root component that most view model cases draw from, through its members' get() or helper
     * methods such as A(), U() or e0(). Group 0 reads it only for id 18.
     */
    public final AppComponent appComponent;
    /**
     * Read with a different type on each path: cast to ActivityComponent for group 0 and to
     * ViewModelModule for other groups with ids 0 to 99. Ids 100 and up never read it here, so a
     * holder of the wrong type fails with ClassCastException only on the first two paths.
     */
    public final Holder holder;
    /**
     * Stored as a byte, so only -128 to 127 survive. Every case shown uses 0 to 124, and the same
     * number picks a different case in the group 0 table than in the view model and factory
     * tables.
     */
    public final byte id;
    /**
     * Selects the table: 0 routes get() to createInstance_default, and any other value, negative
     * ones included, goes to the view model and factory switch.
     */
    public final byte group;

    /**
     * Arguments arrive in a different order from the fields. id comes in as an int and is
     * narrowed, so a caller passing 200 stores -56, which matches no case in either table and ends
     * in AssertionError.
     */
    public SwitchingProvider(AppComponent appComponent, ModuleData moduleData, Holder holder, int id, byte group) {
        this.group = group;
        this.appComponent = appComponent;
        this.moduleData = moduleData;
        this.holder = holder;
        this.id = (byte) id;
    }

    /**
     * Builds group 0 objects from the activity component. Most take either its activity field a
     * directly or the value of f.get() cast to FragmentActivity, and a few also pull navigation or
     * module dependencies.
     */
    private final Object createInstance_default() {
        // The cast runs before the switch, so a holder that is not an ActivityComponent throws
        // ClassCastException even when the id is unknown.
        ActivityComponent activityComponent = (ActivityComponent) holder;
        // This local shadows the field and holds the same reference. Only ids 7 and 10 read it.
        ModuleData moduleData = this.moduleData;

        switch (id) {
            case 0:
                return new ufd(activityComponent.a);
            case 1:
                // Casts whatever f.get() yields straight to FragmentActivity. Unlike id 2, a wrong
                // type surfaces here as a bare ClassCastException rather than an
                // IllegalStateException with a message.
                return new tha((FragmentActivity) activityComponent.f.get());
            case 2: {
                // Hands back the component's existing activity after checking its type. This is
                // the one group 0 case that does not construct a new object.
                Activity activity = activityComponent.a;
                FragmentActivity fragmentActivity;
                try {
                    fragmentActivity = (FragmentActivity) activity;
                } catch (ClassCastException e) {
                    // Rewraps the cast failure so the message names the offending activity, and
                    // keeps the original exception as the cause.
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                }
                // The activity passes through md5.f before it is returned. The same call follows
                // each DAO lookup in the weather view models further down.
                md5.f(fragmentActivity);
                return fragmentActivity;
            }
            case 3:
                return new h97(activityComponent.a);
            case 4:
                // Pairs the FragmentActivity from f with an emc built from a fixed byte argument,
                // so each call creates a new emc as well as a new navigator.
                return new PaywallNavigator((FragmentActivity) activityComponent.f.get(), new emc((byte) 5));
            case 5:
                return new kkh((FragmentActivity) activityComponent.f.get());
            case 6:
                return new nt7(activityComponent.a);
            case 7:
                return new vv4((FragmentActivity) activityComponent.f.get(), (su4) moduleData.d.get());
            case 8:
                return new gzi(activityComponent.a);
            case 9:
                return new j8(activityComponent.a);
            case 10:
                // Draws from three sources at once: the raw activity, two ModuleData members and
                // the activity component's i member. That last one is cast to jf1, as it also is
                // for ids 14, 18, 27 and 29.
                return new DiscoverNavigator(activityComponent.a, (qig) moduleData.e.get(), (bhg) moduleData.f.get(), (jf1) activityComponent.i.get());
            case 11:
                return new xc6(activityComponent.a);
            case 12:
                return new zo7((FragmentActivity) activityComponent.f.get());
            case 13:
                return new co3((FragmentActivity) activityComponent.f.get());
            case 14:
                return new lqc((jf1) activityComponent.i.get());
            case 15:
                return new zm0((FragmentActivity) activityComponent.f.get());
            case 16:
                return new PeakLogNavigator((FragmentActivity) activityComponent.f.get());
            case 17:
                return new nyd(activityComponent.a);
            case 18:
                // The only group 0 case that reads appComponent. It takes the h4 member alongside
                // the activity and i.
                return new d0g(activityComponent.a, (v0g) appComponent.h4.get(), (jf1) activityComponent.i.get());
            case 19:
                return new lzg(activityComponent.a);
            case 20:
                return new FolderNavigatorImpl(activityComponent.a);
            case 21:
                return new TourNavigator((FragmentActivity) activityComponent.f.get());
            case 22:
                return new w7m((FragmentActivity) activityComponent.f.get());
            case 23:
                return new umj((FragmentActivity) activityComponent.f.get());
            case 24:
                return new c0f(activityComponent.a);
            case 25:
                return new mlk(activityComponent.a);
            case 26:
                return new FriendNavigator(activityComponent.a);
            case 27:
                return new f3l((FragmentActivity) activityComponent.f.get(), (jf1) activityComponent.i.get());
            case 28:
                return new stl(activityComponent.a);
            case 29:
                return new bzl((jf1) activityComponent.i.get());
            case 30:
                return new gom((FragmentActivity) activityComponent.f.get());
            default:
                // Any id outside 0 to 30 ends here, and the id is carried in the error.
                throw new AssertionError(id);
        }
    }

    /**
     * Returns Object, so callers cast to the type they bound to this id and group. A mismatched
     * cast fails at the caller, not inside this method.
     */
    @Override
    public final Object get() {
        // group is the first key and id the second. For example, id 12 yields a zo7 in group 0 but
        // a CollectionViewModel in any other group.
        switch (group) {
            case 0:
                // Only group 0 takes this path. Every other group value falls to default, so group
                // acts as a two-way choice here.
                return createInstance_default();
            default:
                // The byte widens to int for the division below.
                byte providerId = id;

                Object primer;

                // Integer division splits the ids into hundreds: 57 / 100 is 0 and selects the
                // view model table, while 104 / 100 is 1 and selects the factory table. Ids 125 to
                // 127 also give 1 but match no case there, and negative ids down to -99 give 0.
                switch (providerId / 100) {
                    case 0:
                        // Only this half casts the holder, so view model ids need a
                        // ViewModelModule holder and ids 100 and up do not.
                        ViewModelModule component = (ViewModelModule) holder;
                        // Short alias for the provider's root component. Some cases below read
                        // component.b instead, an AppComponent held by the module, and nothing
                        // here requires the two to be the same instance.
                        AppComponent app = appComponent;

                        // Switches on the byte id itself, not on the quotient, so the case labels
                        // are the full ids.
                        switch (id) {
                            case 0:
                                primer = new AboutViewModel();
                                break;
                            case 1:
                                // app.A() is called twice, once as fi's own argument and once
                                // inside n90, so each receives the result of a separate call.
                                primer = new fi(
                                        app.A(),
                                        new n90(
                                                app.A(),
                                                new fwb((qg) app.g2.get()),
                                                (ey8) app.h.get()
                                        ),
                                        (cf8) app.h2.get()
                                );
                                break;
                            case 2:
                                // Mixes values from AppComponent members with component.q() from
                                // the module. This is the pattern most view models here follow:
                                // app supplies most arguments and component supplies the rest.
                                primer = new ud0((jp7) app.f1.get(), (lhd) app.l4.get(), (kfd) app.m4.get(), (phd) app.w1.get(), (y5k) app.j1.get(), component.q());
                                break;
                            case 3:
                                // AppComponent.g0() is a static call, so this argument does not
                                // depend on the app instance. Ids 13 and 69 make the same call.
                                primer = new we1((ij1) app.o4.get(), (bge) app.t.get(), (qe1) app.e2.get(), AppComponent.g0());
                                break;
                            case 4:
                                primer = new vw1((gwk) app.x0.get(), (dcj) app.W.get(), (y5k) app.j1.get(), (edk) app.r2.get(), (an0) app.n.get());
                                break;
                            case 5:
                                primer = new n32((co1) app.r0.get());
                                break;
                            case 6:
                                // component.a is the same module value that ids 14, 18, 34, 48, 65
                                // and 69 receive. Id 64 shows its type as d8g.
                                primer = new Connector(component.a, (f43) app.u1.get(), (qn) app.i.get(), (y5k) app.j1.get());
                                break;
                            case 7:
                                primer = new ph3();
                                break;
                            case 8:
                                primer = new cr3((uha) app.U3.get(), (w1m) app.p4.get());
                                break;
                            case 9:
                                primer = new qs3(app.I(), app.u0(), (z8m) app.r4.get(), (gzl) app.Z2.get());
                                break;
                            case 10:
                                primer = new og4(app.E(), (an0) app.n.get(), (y5k) app.j1.get());
                                break;
                            case 11:
                                primer = new fv4();
                                break;
                            case 12:
                                // The only view model that reads ModuleData. It takes the same d
                                // member that group 0's id 7 uses.
                                primer = new CollectionViewModel((su4) moduleData.d.get(), (rn2) app.j0.get(), (l86) app.A.get(), app.e0());
                                break;
                            case 13:
                                primer = new c05((dge) app.u.get(), (aw4) app.t4.get(), (ce9) app.F3.get(), (kv4) app.h0.get(), (y5k) app.j1.get(), (gaj) app.Y.get(), (kpm) app.n1.get(), (jgf) app.g.get(), AppComponent.g0(), (l86) app.A.get(), app.e0(), component.v());
                                break;
                            case 14:
                                primer = new t76(ea0.e(app.a), (l86) app.A.get(), (gaj) app.Y.get(), (gwk) app.x0.get(), (dge) app.u.get(), (y5k) app.j1.get(), (thj) app.U.get(), component.a, (dcj) app.W.get(), app.e0(), component.v(), (oa6) app.v.get());
                                break;
                            case 15:
                                primer = new FavoriteListRef(
                                        ea0.e(app.a),
                                        (l86) app.A.get(),
                                        (gaj) app.Y.get(),
                                        (y5k) app.j1.get(),
                                        (thj) app.U.get(),
                                        (oa6) app.v.get()
                                );
                                break;
                            case 16:
                                primer = new gk6((y5k) app.j1.get(), (dcj) app.W.get());
                                break;
                            case 17:
                                primer = new uz6((y5k) app.j1.get());
                                break;
                            case 18:
                                primer = new tb7((dcj) app.W.get(), (gwk) app.x0.get(), (an0) app.n.get(), (dge) app.u.get(), (h77) app.A1.get(), (y5k) app.j1.get(), component.a);
                                break;
                            case 19:
                                primer = new GpxImportViewModel(app.K(), (edk) app.r2.get(), (xp5) app.b0.get(), (thj) app.U.get(), (y5k) app.j1.get());
                                break;
                            case 20:
                                primer = new ix7((yw7) app.v4.get());
                                break;
                            case 21:
                                primer = new l28((gwk) app.x0.get(), (y18) app.w4.get(), (an0) app.n.get(), (gaj) app.Y.get(), (y5k) app.j1.get());
                                break;
                            case 22:
                                primer = new vk8(ea0.e(app.a), (evc) app.k4.get());
                                break;
                            case 23:
                                primer = new dq9((ola) app.O2.get());
                                break;
                            case 24:
                                primer = new ft9((h77) app.A1.get());
                                break;
                            case 25:
                                primer = new i8a((ce9) app.F3.get(), (hhg) app.y4.get(), (y5k) app.j1.get(), app.U(), (an0) app.n.get());
                                break;
                            case 26:
                                // Gets its akh argument from component.C rather than building one
                                // inline the way id 27 does. The two paths are independent in this
                                // code.
                                primer = new iha(ea0.e(app.a), (dge) app.u.get(), (pfc) app.R2.get(), (vkd) app.z4.get(), (lz6) app.A4.get(), (tp5) app.E2.get(), (ylh) app.t2.get(), (akh) component.C.get(), (ola) app.O2.get(), (asj) app.B0.get(), (jf6) app.h0.get(), (toj) app.T0.get(), component.r());
                                break;
                            case 27:
                                primer = new akh(component.g(), (asj) app.B0.get(), (j5l) app.y.get());
                                break;
                            case 28:
                                primer = new ria((oia) app.r3.get(), component.e());
                                break;
                            case 29:
                                primer = new jla(ea0.e(app.a), (j5l) app.y.get(), (yna) app.V3.get(), (wli) app.g4.get());
                                break;
                            case 30:
                                // The inline yea is built from component.b's O2 and i, while the
                                // outer ola and the other arguments come from app. When
                                // component.b and appComponent are the same instance, both reads
                                // hit the same members.
                                primer = new ksa((ola) app.O2.get(), (dge) app.u.get(), new yea((ola) component.b.O2.get(), (qn) component.b.i.get()), (j5l) app.y.get(), (uha) app.U3.get(), (xj3) app.e4.get());
                                break;
                            case 31:
                                primer = new teb(app.P());
                                break;
                            case 32:
                                primer = new wkb((an0) app.n.get(), (gca) app.G1.get(), new nnh((dge) app.u.get()));
                                break;
                            case 33:
                                primer = new fmb((xkb) app.E4.get(), (gaj) app.Y.get(), (dcj) app.W.get(), component.u(), (edk) app.r2.get());
                                break;
                            case 34:
                                primer = new job((gaj) app.Y.get(), app.P(), (y5k) app.j1.get(), (dge) app.u.get(), (j5l) app.y.get(), (thj) app.U.get(), (dcj) app.W.get(), app.e0(), (l86) app.A.get(), component.a);
                                break;
                            case 35:
                                primer = new u1c((a5c) app.H4.get(), (y5k) app.j1.get());
                                break;
                            case 36:
                                primer = new t4c((z3c) app.I4.get());
                                break;
                            case 37:
                                primer = new jbc((j5l) app.y.get(), (dge) app.u.get());
                                break;
                            case 38:
                                // jec is built from component.b.a.a, the same member path that id
                                // 64 reads as app.a.a and holds as a Context.
                                primer = new ofc((pfc) app.R2.get(), (zkc) app.P2.get(), (ola) app.O2.get(), app.R(), (qn) app.i.get(), app.Q(), (xj3) app.e4.get(), new jec(component.b.a.a, (lec) component.b.M.get()));
                                break;
                            case 39:
                                primer = new xic((pfc) app.R2.get(), (ola) app.O2.get(), new ghc(component.b.O(), (ola) component.b.O2.get()), (qn) app.i.get(), (ohc) component.P.get());
                                break;
                            case 40:
                                // Passing this gives bx3 access to the provider's public fields
                                // appComponent, moduleData and holder. Id 56 and many ids from 79
                                // onward build their objects the same way.
                                primer = new bx3(this);
                                break;
                            case 41:
                                primer = new mrc((an0) app.n.get(), (dge) app.u.get(), (wle) app.B2.get(), (qn) app.i.get(), (dld) app.n2.get(), (cqc) app.J4.get(), (kgf) app.r1.get());
                                break;
                            case 42:
                                primer = new s0d(app.U(), (an0) app.n.get());
                                break;
                            case 43:
                                primer = new b1d(app.z(), (j5l) app.y.get(), (edk) app.r2.get(), (y4l) app.s2.get());
                                break;
                            case 44:
                                primer = new mid((qn) app.i.get(), (phd) app.w1.get(), (lhd) app.l4.get(), (igd) app.K4.get(), (evc) app.k4.get(), app.T(), (gc0) app.X2.get(), (y5k) app.j1.get(), (ola) app.O2.get(), new tb4());
                                break;
                            case 45:
                                primer = new zjd((an0) app.n.get(), (gwk) app.x0.get(), (y5k) app.j1.get(), app.O(), (qn) app.i.get());
                                break;
                            case 46:
                                primer = new gpd((vkd) app.z4.get(), (edk) app.r2.get(), (y4l) app.s2.get(), (bv0) app.V2.get());
                                break;
                            case 47:
                                primer = new oxd();
                                break;
                            case 48:
                                primer = new hyd((an0) app.n.get(), app.U(), (y5k) app.j1.get(), (edk) app.r2.get(), (thj) app.U.get(), (iza) app.L4.get(), app.z(), component.a, (dcj) app.W.get(), (gwk) app.x0.get(), component.c(), (j5l) app.y.get(), component.i(), component.n(), component.j());
                                break;
                            case 49:
                                primer = new wyd(app.U(), (an0) app.n.get(), app.O());
                                break;
                            case 50: {
                                // Two DAOs come from WeatherDatabase. The database is fetched
                                // through a3 once and kept, then fetched again for the second DAO.
                                // Each DAO goes through md5.f before the yea that bundles them is
                                // built.
                                gzl weatherSource = (gzl) app.Z2.get();
                                WeatherDatabase database = (WeatherDatabase) app.a3.get();
                                c6e firstDao = database.H();
                                md5.f(firstDao);
                                d7e secondDao = ((WeatherDatabase) app.a3.get()).I();
                                md5.f(secondDao);
                                // iy3 takes component.b's Context and component.k() comes from the
                                // module, so o8e mixes app, parent and module sources in one
                                // constructor.
                                primer = new o8e(weatherSource, new yea(firstDao, secondDao, (byte) 6), new iy3(component.b.a.a), component.k(), (qn) app.i.get());
                                break;
                            }
                            case 51:
                                primer = new dde(component.l());
                                break;
                            case 52:
                                primer = new SurveyViewModel((qn) app.i.get());
                                break;
                            case 53: {
                                // fcd is filled field by field before gle sees it. Fields a to d
                                // come from the parent component and e from the module, and gle
                                // receives the object only after all five are set.
                                AppComponent parent = component.b;
                                fcd dependencies = new fcd();
                                dependencies.a = (wle) parent.B2.get();
                                dependencies.b = (tke) parent.O4.get();
                                dependencies.c_3 = (ke1) parent.A2.get();
                                dependencies.d = (ey8) parent.h.get();
                                dependencies.e = component.h();
                                primer = new gle(dependencies);
                                break;
                            }
                            case 54:
                                // xdn is built here from the app Context and the G member, the
                                // same construction that id 69 repeats inline. Each call therefore
                                // makes a fresh xdn along with the two gcf objects.
                                primer = new w3g(app.a.a, (w0g) app.i0.get(), (y5k) app.j1.get(), new xdn(app.a.a, (oej) app.G.get()), (hhg) app.y4.get(), (ce9) app.F3.get(), (qn) app.i.get(), (xp5) app.b0.get(), (and) app.k0.get(), (uha) app.U3.get(), (dge) app.u.get(), component.f(), new u51((ux0) app.S3.get()), (z57) app.s1.get(), (gaj) app.Y.get(), (w1m) app.p4.get(), app.f0(), (joj) app.D0.get(), app.M(), new gcf((byte) 2), new gcf((byte) 9));
                                break;
                            case 55:
                                // ngg is assembled from component.b's y4, Y and j1 while the
                                // surrounding arguments use app. As a result, a y5k from j1 is
                                // fetched twice, once through each component.
                                primer = new qmg(
                                        (j5l) app.y.get(),
                                        (gaj) app.Y.get(),
                                        (dcj) app.W.get(),
                                        (gwk) app.x0.get(),
                                        (qn) app.i.get(),
                                        component.t(),
                                        new ngg((hhg) component.b.y4.get(), (gaj) component.b.Y.get(), (y5k) component.b.j1.get()),
                                        (plg) component.f0.get(),
                                        (y5k) app.j1.get(),
                                        app.a.a
                                );
                                break;
                            case 56:
                                primer = new kx3(this);
                                break;
                            case 57:
                                primer = new qzg((an0) app.n.get(), (dge) app.u.get(), (j5l) app.y.get(), (edk) app.r2.get());
                                break;
                            case 58:
                                primer = new wqh(component.s(), (an0) app.n.get());
                                break;
                            case 59:
                                primer = new brh((dcj) app.W.get());
                                break;
                            case 60:
                                primer = new b1j(app.c0(), app.J());
                                break;
                            case 61:
                                primer = new fij((oia) app.r3.get());
                                break;
                            case 62:
                                primer = new upj((bv0) app.V2.get());
                                break;
                            case 63:
                                primer = new SensorViewModel((j5l) app.y.get(), (vpj) app.A0.get(), component.p(), (edk) app.r2.get(), (y4l) app.s2.get(), (dge) app.u.get(), (bv0) app.V2.get());
                                break;
                            case 64: {
                                // Locals gather the first eight arguments, mostly from app, while
                                // tw and the three upi objects read the same kinds of members
                                // again from component.b. For example, B0, U0 and A0 are each
                                // fetched through both paths.
                                Context context = app.a.a;
                                d8g handle = component.a;
                                AppComponent parent = component.b;
                                gwk session = (gwk) app.x0.get();
                                sqa mapState = (sqa) app.P4.get();
                                yna offlineMaps = (yna) app.V3.get();
                                asj storage = (asj) app.B0.get();
                                akj repository = (akj) app.U0.get();
                                vpj sensors = (vpj) app.A0.get();
                                // tw is populated member by member before it is passed to gtj, as
                                // fcd is for id 53. Its a field takes the parent's Context.
                                tw trackingDependencies = new tw();
                                trackingDependencies.a = parent.a.a;
                                trackingDependencies.b = (akj) parent.U0.get();
                                trackingDependencies.c = (asj) parent.B0.get();
                                trackingDependencies.d = (cy9) parent.j3.get();
                                trackingDependencies.e = (zs7) parent.I0.get();
                                trackingDependencies.f = (evc) parent.k4.get();
                                trackingDependencies.g = (l18) parent.Q4.get();
                                trackingDependencies.h = (xrl) parent.S4.get();
                                trackingDependencies.i = (dge) parent.u.get();
                                trackingDependencies.j = (y5k) parent.j1.get();
                                // The three upi instances use different constructor shapes. The
                                // first two both read parent.l3, in different positions. The third
                                // wraps parent.T4 in Optional.of, which throws
                                // NullPointerException if that get() returns null.
                                primer = new gtj(
                                        context,
                                        handle,
                                        session,
                                        mapState,
                                        offlineMaps,
                                        storage,
                                        repository,
                                        sensors,
                                        trackingDependencies,
                                        new upi((asj) parent.B0.get(), (qoj) parent.l3.get(), (vpj) parent.A0.get()),
                                        new upi((qoj) parent.l3.get(), parent.h0(), (akj) parent.U0.get()),
                                        (joj) app.D0.get(),
                                        component.c(),
                                        (y5k) app.j1.get(),
                                        app.M(),
                                        component.m(),
                                        new upi(Optional.of((tgf) parent.T4.get()), (lrg) parent.L0.get(), (j5l) parent.y.get())
                                );
                                break;
                            }
                            case 65:
                                primer = new puj(component.a, (l18) app.Q4.get(), (xrl) app.S4.get(), (y5k) app.j1.get());
                                break;
                            case 66:
                                primer = new p1k((dcj) app.W.get(), (gwk) app.x0.get());
                                break;
                            case 67:
                                primer = new CreateAccountViewModel(app.a.a, (an0) app.n.get());
                                break;
                            case 68:
                                primer = new xlk((an0) app.n.get(), app.c0(), (dcj) app.W.get(), app.J());
                                break;
                            case 69:
                                // The largest constructor here. Several arguments are built
                                // inline: xdn, vwg and iy3 from app, and nnh, u8b and ry9 from
                                // component.b. Each call therefore creates those helpers anew
                                // along with the view model.
                                primer = new UserActivityDetailViewModel((frh) app.U4.get(), component.a, (gwk) app.x0.get(), (gaj) app.Y.get(), (y5k) app.j1.get(), (an0) app.n.get(), (dge) app.u.get(), (j5l) app.y.get(), (vpj) app.A0.get(), (h77) app.A1.get(), (hhk) app.V4.get(), (buk) app.W4.get(), (l86) app.A.get(), component.v(), new xdn(app.a.a, (oej) app.G.get()), app.y(), (edk) app.r2.get(), (xp5) app.b0.get(), app.z(), (jgf) app.g.get(), (svg) app.t0.get(), component.f(), (z57) app.s1.get(), app.O(), (ufj) app.X4.get(), (ho3) app.Y4.get(), (v4i) app.Z.get(), (dcj) app.W.get(), (joj) app.D0.get(), new vwg(app.a.a, (ood) app.f0.get(), AppComponent.g0()), new iy3(app.a.a), (bv0) app.V2.get(), AppComponent.g0(), new nnh(new bqg((gwk) component.b.x0.get()), (byte) 8), component.c(), new u8b((zsa) component.b.T.get(), (an0) component.b.n.get()), app.M(), component.u(), component.n(), new ry9((gwk) component.b.x0.get(), (hhk) component.b.V4.get()));
                                break;
                            case 70:
                                primer = new c0l((gwk) app.x0.get(), (an0) app.n.get(), (dge) app.u.get(), (y5k) app.j1.get(), (edk) app.r2.get(), (dcj) app.W.get(), (thj) app.U.get());
                                break;
                            case 71:
                                primer = new t4l((gwk) app.x0.get(), component.s(), (y5k) app.j1.get(), (h77) app.A1.get(), (j5l) app.y.get(), (gaj) app.Y.get(), (l86) app.A.get(), app.U(), (pfc) app.R2.get(), (jgf) app.g.get(), (z57) app.s1.get(), (edk) app.r2.get(), (an0) app.n.get(), (b5i) app.B1.get(), (a5c) app.H4.get(), (kpm) app.n1.get(), (dcj) app.W.get(), (gc0) app.X2.get(), (dge) app.u.get(), new nnh((dge) app.u.get()));
                                break;
                            case 72:
                                primer = new kbl((ce9) app.F3.get(), (y5k) app.j1.get(), (evc) app.k4.get());
                                break;
                            case 73:
                                primer = new pbl((wl5) app.n3.get());
                                break;
                            case 74:
                                primer = new hcl((ce9) app.F3.get(), (y5k) app.j1.get(), app.a.a);
                                break;
                            case 75:
                                primer = new fql((vpj) app.A0.get());
                                break;
                            case 76: {
                                // Builds two kyl caches. One uses app's D(), the J() DAO and t0();
                                // the other uses component.b's equivalents and goes inside the jwl
                                // refresher. They are separate objects even if both components are
                                // the same.
                                gzl weatherSource = (gzl) app.Z2.get();
                                ak3 client = app.D();
                                WeatherDatabase database = (WeatherDatabase) app.a3.get();
                                vmh cacheDao = database.J();
                                md5.f(cacheDao);
                                kyl cache = new kyl(client, cacheDao, app.t0());
                                x1m warnings = (x1m) app.c3.get();
                                u8b formatter = app.s0();
                                // The place, station and snapshot DAOs each come from a fresh a3
                                // lookup and pass through md5.f. d4a then wraps the place and
                                // station DAOs with false, and bqg wraps the snapshot DAO.
                                j6b placeDao = ((WeatherDatabase) app.a3.get()).G();
                                md5.f(placeDao);
                                op9 stationDao = ((WeatherDatabase) app.a3.get()).F();
                                md5.f(stationDao);
                                d4a places = new d4a(placeDao, false, stationDao, (byte) 21);
                                p3m snapshotDao = ((WeatherDatabase) app.a3.get()).R();
                                md5.f(snapshotDao);
                                bqg snapshots = new bqg(snapshotDao, (byte) 21);
                                lw6 timeSource = new lw6((byte) 4);
                                AppComponent parent = component.b;
                                gzl parentWeatherSource = (gzl) parent.Z2.get();
                                ak3 parentClient = parent.D();
                                vmh parentCacheDao = ((WeatherDatabase) parent.a3.get()).J();
                                md5.f(parentCacheDao);
                                jwl refresher = new jwl(parentWeatherSource, new kyl(parentClient, parentCacheDao, parent.t0()));
                                primer = new nxl(
                                        weatherSource,
                                        cache,
                                        warnings,
                                        formatter,
                                        places,
                                        snapshots,
                                        timeSource,
                                        refresher,
                                        (qn) app.i.get(),
                                        (y5k) app.j1.get()
                                );
                                break;
                            }
                            case 77:
                                primer = new zzl((k0m) app.d4.get(), app.u0());
                                break;
                            case 78:
                                primer = new orm(app.a.a, (kpm) app.n1.get(), (jgf) app.g.get(), (qn) app.i.get());
                                break;
                            case 79:
                                primer = new vx3(this);
                                break;
                            case 80:
                                primer = new cy3(this);
                                break;
                            case 81:
                                // wx3 takes no arguments and is also built for ids 116, 120, 121
                                // and 123. Each call produces a separate instance.
                                primer = new wx3();
                                break;
                            case 82:
                                primer = new dy3(this);
                                break;
                            case 83:
                                primer = new ey3(this);
                                break;
                            case 84:
                                primer = new fy3(this);
                                break;
                            case 85:
                                primer = new gy3(this);
                                break;
                            case 86:
                                primer = new sw3(this);
                                break;
                            case 87:
                                primer = new tw3(this);
                                break;
                            case 88:
                                primer = new uw3(this);
                                break;
                            case 89:
                                primer = new vw3(this);
                                break;
                            case 90:
                                primer = new ww3(this);
                                break;
                            case 91:
                                primer = new xw3(this);
                                break;
                            case 92:
                                // SlotKey objects differ only in the byte passed in: ids 92, 99
                                // and 100 build them with 27, 28 and 29 respectively.
                                primer = new SlotKey((byte) 27);
                                break;
                            case 93:
                                primer = new yw3(this);
                                break;
                            case 94:
                                primer = new zw3(this);
                                break;
                            case 95:
                                primer = new ax3(this);
                                break;
                            case 96:
                                primer = new cx3();
                                break;
                            case 97:
                                primer = new dx3(this);
                                break;
                            case 98:
                                primer = new ex3(this);
                                break;
                            case 99:
                                primer = new SlotKey((byte) 28);
                                break;
                            default:
                                // Ids 0 to 99 all have a case, so this is reached only by ids -1
                                // to -99, which the division sends to this table.
                                throw new AssertionError(id);
                        }

                        // Leaves the outer switch with primer assigned. Definite assignment
                        // requires every inner path to assign it or throw before the return below.
                        break;
                    // Quotient 1 covers ids 100 to 127. This table uses neither holder nor app
                    // directly, only this provider or fixed arguments.
                    case 1:
                        switch (id) {
                            case 100:
                                primer = new SlotKey((byte) 29);
                                break;
                            case 101:
                                primer = new fx3(this);
                                break;
                            case 102:
                                primer = new gx3(this);
                                break;
                            case 103:
                                primer = new hx3(this);
                                break;
                            case 104:
                                // Built with no arguments, so it carries no link to this
                                // provider's components.
                                primer = new BitmapTransformFactory();
                                break;
                            case 105:
                                primer = new jx3(this);
                                break;
                            case 106:
                                primer = new lx3(this);
                                break;
                            case 107:
                                primer = new mx3(this);
                                break;
                            case 108:
                                primer = new nx3(this);
                                break;
                            case 109:
                                primer = new ox3(this);
                                break;
                            case 110:
                                primer = new px3(this);
                                break;
                            case 111:
                                primer = new qx3(this);
                                break;
                            case 112:
                                primer = new rx3(this);
                                break;
                            case 113:
                                primer = new sx3(this);
                                break;
                            case 114:
                                primer = new tx3(this);
                                break;
                            case 115:
                                primer = new ux3(this);
                                break;
                            case 116:
                                primer = new wx3();
                                break;
                            case 117:
                                primer = new xx3(this);
                                break;
                            case 118:
                                primer = new yx3(this);
                                break;
                            case 119:
                                primer = new zx3(this);
                                break;
                            case 120:
                                primer = new wx3();
                                break;
                            case 121:
                                primer = new wx3();
                                break;
                            case 122:
                                primer = new ay3(this);
                                break;
                            case 123:
                                primer = new wx3();
                                break;
                            case 124:
                                primer = new by3(this);
                                break;
                            default:
                                // Reached by ids 125 to 127, which divide to 1 but have no case.
                                throw new AssertionError(id);
                        }

                        break;
                    default:
                        // Reached when the quotient is neither 0 nor 1, which for a byte id means
                        // -128 to -100.
                        throw new AssertionError(id);
                }

                // Every path that reaches this return assigned primer exactly once. The object is
                // not cached, so the next get() builds another one.
                return primer;
        }
    }
}
