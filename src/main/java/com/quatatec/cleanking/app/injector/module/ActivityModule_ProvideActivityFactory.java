/*
 * Supplies the activity held by an ActivityModule to anything that asks for an
 * RxAppCompatActivity: get() and the static provideActivity both go through the module's
 * provideActivity and reject a null result.
 */
package com.quatatec.cleanking.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/* Hand-written in the form Dagger 2.51.1 generates (no annotation processor runs in this build). */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class ActivityModule_ProvideActivityFactory implements Factory<RxAppCompatActivity> {
  // The module is kept rather than the activity, so each get() reads the module's current
  // activity.
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static RxAppCompatActivity provideActivity(ActivityModule instance) {
    // A null activity from the module makes Dagger's Preconditions throw NullPointerException
    // here, so no consumer receives a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
