// Stand-in for the Honeywell barcode scanner SDK (com.honeywell.aidc, a device SDK that can't be had here).
package com.honeywell.aidc;

public class ScannerUnavailableException extends Exception {
    public ScannerUnavailableException(String message) {
        super(message);
    }
}
