/*
 * Adds IssueListArticleView to the dagger.android injector map: the key is its class and the value
 * is the factory of the subcomponent declared below.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListArticleView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideIssueListArticleView.IssueListArticleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListArticleView {
  private AppModule_Api_ProvideIssueListArticleView() {
  }

  @Binds
  @IntoMap
  @ClassKey(IssueListArticleView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          IssueListArticleViewSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<IssueListArticleView> gives the subcomponent its inject method for
   * that one type, and with no modules of its own it draws only on parent bindings.
   */
  @Subcomponent
  public interface IssueListArticleViewSubcomponent extends AndroidInjector<IssueListArticleView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueListArticleView> {}
  }
}
