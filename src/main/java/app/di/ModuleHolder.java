/*
 * Assembles a recommendation worker by hand from the worker context, its parameters and services
 * taken from the wrapped module's component.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norbevex.recommendation.domain.usecase.CachedItemsUseCase;
import com.norbevex.recommendation.domain.usecase.RecommendationSource;
import com.norbevex.recommendation.domain.usecase.RecommendedMatchesUseCase;
import com.norbevex.recommendation.service.RecommendationRepositoryImpl;
import com.norbevex.recommendation.service.RecommendationWorker;

import homeapi.HomeService;
import homerepo.HomeDataSource;
import repository.SportRecommendationsRepository;

public final class ModuleHolder {
  public final ServiceProvider module;

  public ModuleHolder(ServiceProvider module) {
    this.module = module;
  }

  /** Builds the recommendations worker with its dependencies from the graph (its assisted factory). */
  public RecommendationWorker create(Context context, WorkerParameters params) {
    AppComponent component = module.component;
    // One repository, built from this context's data store, is shared by the repository
    // implementation and the cached-items use case of the same worker; each create call builds a
    // new one.
    SportRecommendationsRepository repository =
        new SportRecommendationsRepository(SportRecommendationsRepository.Companion.dataStore(context));
    // The home service is created from the component's createRetrofit result on every call, and
    // the other collaborators are new per call too; only the resources come straight from the
    // component.
    return new RecommendationWorker(
        context,
        params,
        new RecommendationRepositoryImpl(context, repository),
        new CachedItemsUseCase(repository),
        new RecommendationSource(context),
        new RecommendedMatchesUseCase(
            component.provideResources(),
            new HomeDataSource(component.createRetrofit().create(HomeService.class))));
  }
}
