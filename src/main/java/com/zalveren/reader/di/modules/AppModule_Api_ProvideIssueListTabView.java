package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideIssueListTabView.IssueListTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListTabView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideIssueListTabView() {
  }

  /**
   * Puts the IssueListTabView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueListTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          IssueListTabViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each IssueListTabView injection.
   */
  @Subcomponent
  public interface IssueListTabViewSubcomponent extends AndroidInjector<IssueListTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueListTabView> {}
  }
}
