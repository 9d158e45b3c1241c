/*
 * Runs one favourite deletion as a two-argument suspend block for a coroutine launch. create and
 * invoke each build a new block with the same view model and item, tied to the given continuation.
 * invoke runs invokeSuspend directly with Unit. Nothing inside suspends, so the delete completes
 * in one step.
 */
package app.favourite.viewmodel;

import app.favourite.model.FavouriteItem;
import app.quotes.core.util.Utils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the item through the view model's repository, as a coroutine block.
 */
public final class RemoveFavouriteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteViewModel viewModel;
    public final FavouriteItem item;

    public RemoveFavouriteBlock(FavouriteViewModel viewModel, FavouriteItem item, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveFavouriteBlock(viewModel, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new RemoveFavouriteBlock(viewModel, item, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown, and the delete is skipped.
        Utils.throwOnFailure(obj);
        viewModel.repository.remove(item);
        return Unit.INSTANCE;
    }
}
