package unnamed

// Written from its callers: the base of the search screen's results (Tour4 and the other result kinds the search fragment tells apart).
abstract class SearchEvent
