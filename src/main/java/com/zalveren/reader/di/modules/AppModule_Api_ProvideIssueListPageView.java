package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListPageView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideIssueListPageView.IssueListPageViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListPageView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideIssueListPageView() {
  }

  /**
   * Puts the IssueListPageView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueListPageView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          IssueListPageViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each IssueListPageView injection.
   */
  @Subcomponent
  public interface IssueListPageViewSubcomponent extends AndroidInjector<IssueListPageView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueListPageView> {}
  }
}
