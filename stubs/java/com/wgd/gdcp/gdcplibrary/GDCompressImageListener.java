// Stand-in for GDCompress's com.wgd.gdcp.gdcplibrary.GDCompressImageListener: told the compressed
// file's path, or why compression failed (1: not a readable image, 2: the JPEG could not be written).
package com.wgd.gdcp.gdcplibrary;

public interface GDCompressImageListener {
    void OnSuccess(String path);

    void OnError(int code, String errorMsg);
}
