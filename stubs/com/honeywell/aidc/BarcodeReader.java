// Stand-in for the Honeywell barcode scanner SDK (com.honeywell.aidc, a device SDK that can't be had here).
// This device has no Honeywell scanner engine, so claiming it reports the scanner unavailable.
package com.honeywell.aidc;

public class BarcodeReader {
    public void claim() throws ScannerUnavailableException {
        throw new ScannerUnavailableException("No Honeywell scanner on this device");
    }
}
