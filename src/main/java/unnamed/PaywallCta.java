package unnamed;

public enum PaywallCta {
    SubscribeNow,
    TryForFreeAndSubscribe,
    TryForFree,
    XDaysFree,
    Continue;

    PaywallCta() {
    }
}
