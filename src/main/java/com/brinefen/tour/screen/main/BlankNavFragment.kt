/*
 * Declares an empty fragment subclass with no members of its own.
 */
package com.brinefen.tour.screen.main

import androidx.fragment.app.p_2

class BlankNavFragment : p_2()
