/* Stand-in for the Facebook Audience Network ad service, which is not part of this program: no ad ever loads. */
package com.facebook.ads;

public interface Ad {
}
