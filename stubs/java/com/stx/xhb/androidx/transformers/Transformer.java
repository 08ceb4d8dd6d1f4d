// Stub: page-change effects of the XBanner replacement (stands in for
// com.stx.xhb.androidx.transformers.Transformer). The app names only Default, a plain slide.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
