/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

/** Hands out the Retrofit services of the app's HTTP API. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
