/* Stand-in for ActivityRouter (not served by any registry): an Application that supplies the
   RouterCallback for routes opened from outside. */
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
