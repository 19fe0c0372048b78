/*
 * Combines a start-page load result with a placement flag, an optional divider value, a favorites
 * list and a formatter into the discovery start-page list. o receives the six inputs, copies them
 * into a new instance and runs invokeSuspend directly. On success, sections are mapped to display
 * items, placements and a divider are inserted, the built list goes into startPageState, and
 * errorState receives false. On failure, the throwable is logged and stored as a failed Result,
 * and errorState receives true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class StartPageLoadContinuation extends SuspendLambdaBase implements md7 {
	public Object result;
	public boolean placementsHidden;
	public Integer dividerValue;
	public List favorites;
	public Booleans unitFormatter;
	public final DiscoveryViewModel viewModel;

	public StartPageLoadContinuation(DiscoveryViewModel discoveryViewModel, Continuation continuation2) {
		super(6, continuation2);
		this.viewModel = discoveryViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// o fills these fields just before this call. result is the unboxed Result value and may
		// hold a failure.
		Object result = this.result;
		boolean placementsHidden = this.placementsHidden;
		Number dividerValue = this.dividerValue;
		Iterable favorites = this.favorites;
		Booleans unitFormatter2 = this.unitFormatter;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// throwIfFailure checks the resumption argument, which o always passes as Unit.INSTANCE.
		ValueEncoder.throwIfFailure(obj);
		ArrayList tourFavorites = new ArrayList();
		for (Object item : favorites) {
			if (((FavoriteEntry) item).type == ItemType.Tours) {
				tourFavorites.add(item);
			}
		}
		// Favorite ids go into insertion-ordered sets, so duplicate favorites for one id count
		// once. Tour ids feed collection swipe items, and activity ids feed swipe tours.
		LinkedHashSet tourIds = new LinkedHashSet();
		for (FavoriteEntry favorite : (ArrayList<FavoriteEntry>) tourFavorites) {
			long referenceId = favorite.referenceId;
			tourIds.add(Long.valueOf(referenceId));
		}
		ArrayList activityFavorites = new ArrayList();
		for (Object item : favorites) {
			if (((FavoriteEntry) item).type == ItemType.Activities) {
				activityFavorites.add(item);
			}
		}
		LinkedHashSet activityIds = new LinkedHashSet();
		for (FavoriteEntry favorite : (ArrayList<FavoriteEntry>) activityFavorites) {
			long referenceId = favorite.referenceId;
			activityIds.add(Long.valueOf(referenceId));
		}
		DiscoveryViewModel discoveryViewModel = this.viewModel;
		enh errorState = discoveryViewModel.errorState;
		enh startPageState = discoveryViewModel.startPageState;
		// A null throwable means the load succeeded and result is the list of sections.
		Throwable throwable = ResultBoxing.resultExceptionOrNull(result);
		if (throwable == null) {
			List items = (List) result;
			PlacementConfig.Slots placements = discoveryViewModel.placements;
			List objectArrayList = CollectionsKt.createListBuilder();
			for (StartPageSection section : (List<StartPageSection>) items) {
				if (section instanceof CollectionSection) {
					CollectionSection item = (CollectionSection) section;
					ArrayList labels = item.labels;
					List tours = item.tours;
					// The isEmpty check keeps get(0) from throwing. A Banner collection with no
					// tours becomes a swipe item instead, while a Banner with three tours becomes
					// a DiscoveryBanner of the first tour only.
					if (item.displayType == CollectionDisplayType.Banner && !tours.isEmpty()) {
						objectArrayList.add(new DiscoveryBanner(item.id, item.title, labels, (TourItem2) tours.get(0)));
					} else {
						objectArrayList.add(new DiscoverySwipeItem(item.id, item.title, labels, false, tourIds));
					}
				} else if (section instanceof CarouselSection) {
					CarouselSection carousel = (CarouselSection) section;
					objectArrayList.add(new DiscoveryCarousel(carousel.id, carousel.title, carousel.items));
				} else {
					// Any section other than collection, carousel or swipe ends in
					// throwUnsupported. The null return is reached only if that call returns.
					if (!(section instanceof SwipeSection)) {
						Unreachable.throwUnsupported();
						return null;
					}
					SwipeSection swipe = (SwipeSection) section;
					ArrayList swipeTours = swipe.tours;
					ArrayList mapped = new ArrayList(CollectionUtils2.sizeOrDefault(swipeTours, 10));
					for (SwipeTour tour : (ArrayList<SwipeTour>) swipeTours) {
						mapped.add(BaseState.toSwipeItem(tour, unitFormatter2, discoveryViewModel.formatter, activityIds));
					}
					objectArrayList.add(new DiscoverySwipe(swipe.id, swipe.title, mapped));
				}
			}
			CounterHolder2 counterHolder = new CounterHolder2();
			// The counter starts at Long.MIN_VALUE and is shared with both placement item
			// factories. The divider takes the current value and then increments it.
			counterHolder.value = Long.MIN_VALUE;
			// When placementsHidden is true, no placement is inserted. Otherwise the first and
			// then the second placement are each inserted when present, and both calls pass 0 as
			// the third argument.
			if (!placementsHidden) {
				if (placements != null) {
					Placement placement = placements.getFirstPlacement();
					if (placement != null) {
						PlacementInserter.insert(objectArrayList, placement, 0, new ItemFactoryLambda(counterHolder, (byte) 0));
					}
				}
				if (placements != null) {
					Placement placement = placements.getSecondPlacement();
					if (placement != null) {
						PlacementInserter.insert(objectArrayList, placement, 0, new ItemFactoryLambda(counterHolder, (byte) 1));
					}
				}
			}
			// The divider goes at index 1, so it is added only when the list already holds at
			// least two items. With one item nothing is inserted; with three, the divider lands
			// between the first and second.
			if (dividerValue != null) {
				int value = dividerValue.intValue();
				int index = 1;
				if (index >= 0 && index < objectArrayList.size()) {
					objectArrayList.add(index, new DiscoveryDivider(counterHolder.value++, value));
				}
			}
			startPageState.setValue(ResultBoxing.boxResult(CollectionsKt.build(objectArrayList)));
			discoveryViewModel.environment.getClass();
			AppEnvironment environment = AppEnvironment.Production;
			Boolean bool = Boolean.FALSE;
			// On success errorState receives false, which mirrors the true set in the failure
			// branch.
			errorState.getClass();
			errorState.m(null, bool);
		} else {
			Timber.Forest.d(throwable, "Unable to load start page");
			// The same throwable is wrapped as a failed Result before being boxed into
			// startPageState.
			startPageState.setValue(ResultBoxing.boxResult(kotlin.ResultKt.createFailure(throwable)));
			Boolean bool2 = Boolean.TRUE;
			errorState.getClass();
			errorState.m(null, bool2);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object o(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
		// The first input arrives boxed as a Result and is unboxed, so result carries either the
		// section list or a failure.
		Object unboxed = ((Result) obj).unbox_impl();
		boolean hidden = ((Boolean) obj2).booleanValue();
		Integer num = (Integer) obj3;
		List list = (List) obj4;
		Booleans unitFormatter2 = (Booleans) obj5;
		// Each call builds a new instance, so each invocation's inputs stay separate from those of
		// earlier calls.
		StartPageLoadContinuation startPageLoadContinuation = new StartPageLoadContinuation(this.viewModel, (Continuation) obj6);
		startPageLoadContinuation.result = unboxed;
		startPageLoadContinuation.placementsHidden = hidden;
		startPageLoadContinuation.dividerValue = num;
		startPageLoadContinuation.favorites = list;
		startPageLoadContinuation.unitFormatter = unitFormatter2;
		return startPageLoadContinuation.invokeSuspend(Unit.INSTANCE);
	}
}
