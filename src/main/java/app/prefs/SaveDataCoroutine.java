/*
 * A suspend lambda that writes one String value under one preferences key into a
 * MutablePreferences it receives as its first argument. create and invoke each build a fresh
 * instance bound to the given continuation and store the preferences in mutablePrefs.
 * invokeSuspend then performs the write and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.quotes.core.util.Utils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brivotro.hindi_shayari.Activity.MainActivity$saveData$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create or invoke fills it, so invokeSuspend on an instance built directly by the
    // constructor would fail on the cast.
    public Object mutablePrefs;
    public final String value;
    public final Preferences.Key key;

    public SaveDataCoroutine(String value, Preferences.Key key, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SaveDataCoroutine coroutine = new SaveDataCoroutine(this.value, key, completion);
        coroutine.mutablePrefs = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object prefs, Object completionObject) {
        Continuation completion = (Continuation) completionObject;
        // invoke writes through the fresh instance's own key and value fields instead of resuming
        // it, so the write happens synchronously here.
        SaveDataCoroutine coroutine = new SaveDataCoroutine(this.value, key, completion);
        coroutine.mutablePrefs = prefs;
        Unit unit = Unit.INSTANCE;
        Utils.throwOnFailure(unit);
        ((MutablePreferences) coroutine.mutablePrefs).set(coroutine.key, coroutine.value);
        return unit;
    }

    // Stores the value under the key in the mutable preferences
    @Override
    public final Object invokeSuspend(Object obj) {
        Utils.throwOnFailure(obj);
        ((MutablePreferences) this.mutablePrefs).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}
