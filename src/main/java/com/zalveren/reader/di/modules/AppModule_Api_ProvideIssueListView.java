package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideIssueListView.IssueListViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideIssueListView() {
  }

  /**
   * Puts the IssueListView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          IssueListViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each IssueListView injection.
   */
  @Subcomponent
  public interface IssueListViewSubcomponent extends AndroidInjector<IssueListView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueListView> {}
  }
}
