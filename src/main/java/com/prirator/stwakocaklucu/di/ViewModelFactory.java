/*
 * Hands one pre-built view model to the lifecycle framework instead of constructing a new one.
 */
package com.prirator.stwakocaklucu.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("unchecked")
public class ViewModelFactory<V> implements ViewModelProvider.Factory {

  private V viewModel;

  public ViewModelFactory(V viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public <T extends ViewModel> T create(
    Class<T> modelClass) {
    // Matches the instance's own class or any supertype of it; any other requested class throws.
    if (modelClass.isAssignableFrom(viewModel.getClass())) {
      return (T) viewModel;
    }

    throw new IllegalArgumentException("Unknown class name");
  }
}
