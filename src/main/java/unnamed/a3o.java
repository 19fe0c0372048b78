/*
 * Declares many no-argument accessors, and no implementation is shown here. Most return long; the
 * rest return String or, in two cases, boolean. None has a default body, so an implementer must
 * supply every method.
 */
package unnamed;

public interface a3o {
    String A();

    long B();

    long C();

    String D();

    String E();

    long F();

    long G();

    long H();

    long I();

    String J();

    long K();

    long L();

    String M();

    long N();

    long O();

    String P();

    long Q();

    long R();

    long S();

    String T();

    long U();

    boolean V();

    long W();

    long X();

    long Y();

    long Z();

    long a();

    long a0();

    long b();

    long b0();

    long c();

    long c0();

    long d();

    long d0();

    long e();

    long e0();

    long f();

    String f0();

    long g();

    long g0();

    long h();

    long h0();

    long i();

    boolean i0();

    String j();

    long j0();

    long k();

    long k0();

    long l();

    long l0();

    long m();

    String n();

    long o();

    long p();

    long q();

    long r();

    long s();

    long t();

    String u();

    String v();

    long w();

    String x();

    long y();

    long z();

    long zza();

    long zzb();

    long zzc();

    long zzd();

    long zze();

    long zzf();

    long zzg();

    long zzi();
}
