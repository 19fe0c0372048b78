// Written from its callers (RatingClicked, RatingMenuDeleteClicked, RatingListItem and DualModeLambda hold one and compare, hash and print it; ComposeScreens2 hands it to CardComposables.showDetailsCard as its TitledItem; no caller reads a member of its own).
package unnamed

interface MyTourRatingsListItemState : TitledItem
