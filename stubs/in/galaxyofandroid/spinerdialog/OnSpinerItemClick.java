// Stand-in for the searchable spinner dialog library (in.galaxyofandroid:spinerdialog, not served by Maven Central).
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
