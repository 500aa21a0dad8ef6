/*
 * Packs several small zero-argument callbacks into one Function0 whose invoke() picks a body by
 * variant. Variant 0 opens a category through one of two callbacks. Variants 1 and 2 report a
 * chosen Language or PlaybackSpeed and then run a follow-up callback. Any other variant builds a
 * TypeParameterTypeConstructor. The three shared Object fields change meaning with the variant, so
 * each constructor must be paired with the body that casts them back.
 */
package com.valrino.feature.category.ui.tv;

import com.valrino.core.model.Language;
import com.valrino.core.model.PlaybackSpeed;
import com.valrino.domain.category.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterTypeConstructor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class CategoryActions implements Function0 {

    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    public final Object callback;

    public final Object value;

    public final Object secondCallback;

    /**
     * Used for variants 1 and 2: callback receives the selected value and secondCallback runs
     * afterwards, with the variant supplied by the caller.
     */
    public CategoryActions(Function1 callback, Object value, Function0 secondCallback, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.secondCallback = secondCallback;
    }

    /**
     * Fixes variant 0; here secondCallback is a two-argument callback that takes the category name
     * and tags.
     */
    public CategoryActions(Category category, Function1 callback, Function2 secondCallback) {
        this.variant = 0;
        this.value = category;
        this.callback = callback;
        this.secondCallback = secondCallback;
    }

    /**
     * Fixes variant 3, storing the descriptor, storage manager and loop checker in the fields the
     * default branch reads back.
     */
    public CategoryActions(AbstractTypeParameterDescriptor descriptor, StorageManager storageManager, SupertypeLoopChecker supertypeLoopChecker) {
        this.variant = 3;
        this.secondCallback = descriptor;
        this.value = storageManager;
        this.callback = supertypeLoopChecker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Category category = (Category) this.value;
                // A category without an id is opened by its tags alone.
                if (category.getId().length() == 0) {
                    ((Function1) this.callback).invoke(category.getTags());
                } else {
                    // With a non-empty id, name and tags are passed, in that order, to the
                    // two-argument callback.
                    String name = category.getName();
                    String tags = category.getTags();
                    ((Function2) this.secondCallback).invoke(name, tags);
                }
                return Unit.INSTANCE;
            // The value is reported before secondCallback runs, so that callback runs only after
            // the selection has been delivered.
            case 1:
                ((Function1) this.callback).invoke((Language) this.value);
                ((Function0) this.secondCallback).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.callback).invoke((PlaybackSpeed) this.value);
                ((Function0) this.secondCallback).invoke();
                return Unit.INSTANCE;
            default:
                return new TypeParameterTypeConstructor((AbstractTypeParameterDescriptor) this.secondCallback, (StorageManager) this.value, (SupertypeLoopChecker) this.callback);
        }
    }
}
