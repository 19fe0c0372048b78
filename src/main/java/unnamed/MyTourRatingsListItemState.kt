// Written from its callers (RatingClicked, RatingMenuDeleteClicked, RatingListItem and DualModeLambda hold one and compare, hash and print it; ComposeScreens2 hands it to CardComposables.showDetailsCard as its TitledItem; the my-ratings screen opens the rate sheet for its tour).
package unnamed

interface MyTourRatingsListItemState : TitledItem {
    val tourId: Long
}
