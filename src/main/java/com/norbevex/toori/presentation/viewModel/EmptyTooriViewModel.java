/*
 * A ViewModel with no state or behavior beyond what ViewModel gives it.
 */
package com.norbevex.toori.presentation.viewModel;

import androidx.lifecycle.ViewModel;

public final class EmptyTooriViewModel extends ViewModel {
}
