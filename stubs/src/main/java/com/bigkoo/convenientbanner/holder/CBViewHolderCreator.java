/* Stand-in for ConvenientBanner 2.x (com.bigkoo:convenientbanner, not served by Maven Central):
 * makes one Holder for each page the banner shows. */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
