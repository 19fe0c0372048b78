/*
 * Declares the abstract base type of the tour database.
 */
package com.brinefen.tour.data.db.tour

import a9.o0_2

/**
 * TourDatabase_Impl is the concrete subclass that supplies its overrides.
 */
abstract class TourDatabase : o0_2()
