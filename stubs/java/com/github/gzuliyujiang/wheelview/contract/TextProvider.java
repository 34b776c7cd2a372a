// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.TextProvider (not served
// here): an item that gives its own wheel text.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
