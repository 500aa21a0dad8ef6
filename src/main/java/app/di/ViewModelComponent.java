package app.di;

import builders.MapBuilder;

import com.google.common.collect.q0_2;
import com.google.common.collect.s_2;

import shared.WrappedMap;

public final class ViewModelComponent
    implements com.valrino.tv.ui.main.MainActivityInjector,
        com.valrino.tv.ui.player.PlayerActivityInjector,
        lifecycle.FactoryEntryPoint,
        lifecycle.CreatorEntryPoint,
        components.ComponentMarker {
  public final AppComponent singletonComponent;
  public final SingletonComponent activityComponent;

  public ViewModelComponent(
      AppComponent singletonComponent, SingletonComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  public WrappedMap viewModelFactories() {
    s_2.d(26, "expectedSize");
    MapBuilder builder = new MapBuilder(26);
    Boolean enabled = Boolean.TRUE;

    builder.put("com.valrino.feature.account.viewmodel.d", enabled);

    builder.put("com.valrino.feature.account.viewmodel.j", enabled);

    builder.put("com.valrino.feature.chat.viewmodel.ChangeUsernameViewModel", enabled);

    builder.put("com.valrino.feature.chat.ChatViewModel", enabled);

    builder.put("com.norbevex.crab.presentation.viewmodel.c", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.j", enabled);

    builder.put("com.valrino.feature.account.viewmodel.m", enabled);

    builder.put("com.valrino.feature.home.viewmodel.i", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.InfoViewModel", enabled);

    builder.put("com.valrino.feature.category.viewmodel.c", enabled);

    builder.put("com.valrino.feature.account.viewmodel.r", enabled);

    builder.put("com.valrino.feature.category.viewmodel.e", enabled);

    builder.put("com.valrino.feature.player.viewmodel.f", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.PredictionViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.t", enabled);

    builder.put("com.valrino.feature.account.viewmodel.x", enabled);

    builder.put("com.valrino.feature.account.viewmodel.A", enabled);

    builder.put("com.valrino.feature.splash.viewmodel.e", enabled);

    builder.put("com.valrino.feature.category.viewmodel.g", enabled);

    builder.put("com.valrino.feature.category.viewmodel.i", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.c", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.f", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.g", enabled);

    builder.put("com.valrino.feature.player.viewmodel.p", enabled);

    builder.put("com.valrino.feature.video.viewmodel.b", enabled);

    builder.put("com.valrino.feature.web.viewmodel.WebViewModel", enabled);
    q0_2 keys = builder.build();
    return new WrappedMap(keys, 1);
  }
}
