/*
 * Finds a certificate's issuer among a fixed set. The constructor groups the given certificates by
 * subject name. findIssuer looks up the group matching the target's issuer name and returns the
 * first member whose public key verifies the target's signature. It returns null if no group
 * matches or no member verifies.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateFinder implements IssuerIndex {
    public final LinkedHashMap certificatesByIssuer;

    public IssuerCertificateFinder(X509Certificate... x509CertificateArr) {
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Object obj = map.get(subjectX500Principal);
            if (obj == null) {
                // LinkedHashSet drops duplicate certificates and keeps input order, so among
                // candidates with the same subject the earliest one given is tried first.
                obj = new LinkedHashSet();
                map.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesByIssuer = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object next;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            try {
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                break;
            } catch (Exception e) {
            }
        }
        return (X509Certificate) next;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateFinder) && ((IssuerCertificateFinder) obj).certificatesByIssuer.equals(this.certificatesByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
