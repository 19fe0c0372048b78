/*
 * Resolves a detail style from theme data provided through Compose. STYLES_LOCAL is a
 * KeyDefinition built from a ProviderFactory3 with tag 21. resolveDetailStyle consumes the nearest
 * ProviderScope supplied for that key from the given Composer and returns the dji field picked by
 * the ordinal of v2k.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeKey {
    public static final KeyDefinition STYLES_LOCAL;

    static {
        ProviderFactory3 providerFactory3 = new ProviderFactory3((byte) 21);
        STYLES_LOCAL = new KeyDefinition(providerFactory3, (byte) 1);
    }

    public static final dji resolveDetailStyle(v2k v2k, Composer composer) {
        // The cast assumes the value provided for STYLES_LOCAL is a ProviderScope; any other type
        // throws ClassCastException.
        ProviderScope providerScope = (ProviderScope) composer.consume(STYLES_LOCAL);
        // The mapping follows v2k's ordinal, not the order of ProviderScope's fields. Ordinals 0-2
        // give j, k, l; 3-8 give a-f; 9-11 give m, n, o; 12-14 give g, h, i; 15-17 give y, z, A;
        // 18-23 give p-u; 24-26 give B, C, D; 27-29 give v, w, x. Reordering v2k's constants
        // therefore changes which style each one returns.
        switch (v2k.ordinal()) {
            case 0: {
                return providerScope.j;
            }
            case 1: {
                return providerScope.k;
            }
            case 2: {
                return providerScope.l;
            }
            case 3: {
                return providerScope.a;
            }
            case 4: {
                return providerScope.b;
            }
            case 5: {
                return providerScope.c;
            }
            case 6: {
                return providerScope.d;
            }
            case 7: {
                return providerScope.e;
            }
            case 8: {
                return providerScope.f;
            }
            case 9: {
                return providerScope.m;
            }
            case 10: {
                return providerScope.n;
            }
            case 11: {
                return providerScope.o;
            }
            case 12: {
                return providerScope.g;
            }
            case 13: {
                return providerScope.h;
            }
            case 14: {
                return providerScope.i;
            }
            case 15: {
                return providerScope.y;
            }
            case 16: {
                return providerScope.z;
            }
            case 17: {
                return providerScope.A;
            }
            case 18: {
                return providerScope.p;
            }
            case 19: {
                return providerScope.q;
            }
            case 20: {
                return providerScope.r;
            }
            case 21: {
                return providerScope.s;
            }
            case 22: {
                return providerScope.t;
            }
            case 23: {
                return providerScope.u;
            }
            case 24: {
                return providerScope.B;
            }
            case 25: {
                return providerScope.C;
            }
            case 26: {
                return providerScope.D;
            }
            case 27: {
                return providerScope.v;
            }
            case 28: {
                return providerScope.w;
            }
            case 29: {
                return providerScope.x;
            }
        }
        // Ordinals outside 0 to 29 go to Unreachable.throwUnsupported; null is returned only if
        // that call returns normally.
        Unreachable.throwUnsupported();
        return null;
    }
}
