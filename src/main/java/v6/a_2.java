package v6;

import io.reactivex.disposables.Disposable;

/** Disposal of an RxJava Disposable under the obfuscated name that the number picker calls. */
public final class a_2 {
    private a_2() {
    }

    public static void b(Disposable disposable) {
        disposable.dispose();
    }
}
