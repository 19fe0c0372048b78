package com.brinefen.tour.core.favoritesLibrary.db.model
