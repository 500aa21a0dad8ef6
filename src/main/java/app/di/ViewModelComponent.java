/*
 * Builds an activity's view model factory. It fetches the application's component, pairs it with a
 * new SingletonComponent, and passes the standard Hilt factory three things: a class-keyed set of
 * view model names, the caller's delegate, and a component builder. The builder creates the
 * graph-backed view models for the listed classes.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponent {
  public final AppComponent singletonComponent;
  public final SingletonComponent activityComponent;

  public ViewModelComponent(
      AppComponent singletonComponent, SingletonComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  /** The factory of an activity's view models (its own and its navigation entries'): the graph's for the keyed ones. */
  public static ViewModelProvider.Factory factory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
    // Requires the activity's application to extend BaseApplication with an AppComponent graph;
    // otherwise these casts throw ClassCastException.
    AppComponent component = (AppComponent) ((BaseApplication) activity.getApplication()).generatedComponent();
    // A new SingletonComponent is built per call, so each factory gets its own memoized
    // retained-lifecycle instance rather than one shared across activities.
    ViewModelComponent viewModelComponent = new ViewModelComponent(component, new SingletonComponent(component));
    return new HiltViewModelFactory(
        viewModelComponent.viewModelFactories(), delegate, new ViewModelComponentImpl.Builder(component, viewModelComponent.activityComponent));
  }

  /**
   * Builds the set of view model classes the graph provides: 25 name keys, all mapped to TRUE. It
   * is rebuilt on every call.
   */
  public Map<Class<?>, Boolean> viewModelFactories() {
    // The expected size only presizes the builder; a different entry count does not fail.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(26);
    Boolean enabled = Boolean.TRUE;

    builder.put("com.valrino.feature.account.viewmodel.UserNameViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.AccountViewModel", enabled);

    builder.put("com.valrino.feature.chat.viewmodel.ChangeUsernameViewModel", enabled);

    builder.put("com.valrino.feature.chat.ChatViewModel", enabled);

    builder.put("com.norbevex.crab.presentation.viewmodel.CrabViewModel", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.DetailViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.FavoriteTeamsViewModel", enabled);

    builder.put("com.valrino.feature.home.viewmodel.HomeViewModel", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.InfoViewModel", enabled);

    builder.put("com.valrino.feature.category.viewmodel.LeaguesViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.StartupViewModel", enabled);

    builder.put("com.valrino.feature.category.viewmodel.MatchViewModel", enabled);

    builder.put("com.valrino.feature.player.viewmodel.PlayerViewModel", enabled);

    builder.put("com.valrino.feature.detail.viewmodel.PredictionViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.SessionViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.UserInfoViewModel", enabled);

    builder.put("com.valrino.feature.account.viewmodel.ProfileViewModel", enabled);

    builder.put("com.valrino.feature.splash.viewmodel.SplashViewModel", enabled);

    builder.put("com.valrino.feature.category.viewmodel.CategoryViewModel", enabled);

    builder.put("com.valrino.feature.category.viewmodel.TeamViewModel", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.TooriDetailViewModel", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.TooriListViewModel", enabled);

    builder.put("com.norbevex.toori.presentation.viewModel.EmptyTooriViewModel", enabled);

    builder.put("com.valrino.feature.video.viewmodel.VideoViewModel", enabled);

    builder.put("com.valrino.feature.web.viewmodel.WebViewModel", enabled);
    // buildOrThrow rejects a repeated name with IllegalArgumentException; the wrapper lets callers
    // look entries up by Class while the keys stay as names.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }
}
