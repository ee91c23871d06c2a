/*
 * Writes a presenter taken from a Provider into BaseActivity.mPresenter. injectMembers asks the
 * provider once per call, so injecting twice fetches twice. BaseActivity.onCreate attaches
 * whatever presenter is in the field after inject(), so a presenter written during that call is
 * attached right after.
 */
package com.quatatec.cleanking.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/* Hand-written in the form Dagger 2.51.1 generates (no annotation processor runs in this build). */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class BaseActivity_MembersInjector<P extends RxPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends RxPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.quatatec.cleanking.base.BaseActivity.mPresenter")
  public static <P extends RxPresenter> void injectMPresenter(BaseActivity<P> instance,
      P mPresenter) {
    // The direct field write works because this class shares BaseActivity's package and mPresenter
    // is protected.
    instance.mPresenter = mPresenter;
  }
}
