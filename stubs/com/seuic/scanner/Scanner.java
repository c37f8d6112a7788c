// Stand-in for the Seuic barcode scanner SDK (com.seuic.scanner, a device SDK that can't be had here).
// The app only names the type.
package com.seuic.scanner;

public class Scanner {
}
