package com.brinefen.tour.billing.ui.survey;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Two-argument predicate over survey events. Both arguments must be SurveyEvent or the cast
 * throws, and a null argument throws as well.
 */
public final class EventEquality extends AdaptedFunctionReference implements Function2 {
    // Two events count as the same item when they are of the same class
    @Override
    public final Object invoke(Object p0, Object p1) {
        SurveyViewModel.SurveyEvent first = (SurveyViewModel.SurveyEvent) p0;
        SurveyViewModel.SurveyEvent second = (SurveyViewModel.SurveyEvent) p1;
        return first.getClass().equals(second.getClass());
    }

    public EventEquality(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
