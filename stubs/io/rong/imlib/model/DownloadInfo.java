// Replacement for RongCloud IMLib (not served): the state of a resumable download, split in slices.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class DownloadInfo {
    private String url;
    private String filePath;
    private String infoPath;
    private long length;
    private boolean downLoading;
    private final List<SliceInfo> sliceInfoList = new ArrayList<>();
    private final List<String> sliceInfoPathList = new ArrayList<>();

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getInfoPath() { return infoPath; }
    public void setInfoPath(String infoPath) { this.infoPath = infoPath; }
    public long getLength() { return length; }
    public void setLength(long length) { this.length = length; }
    public boolean isDownLoading() { return downLoading; }
    public void setDownLoading(boolean downLoading) { this.downLoading = downLoading; }
    public List<SliceInfo> getSliceInfoList() { return sliceInfoList; }
    public List<String> getSliceInfoPathList() { return sliceInfoPathList; }
    public void addSliceInfo(SliceInfo info) { sliceInfoList.add(info); }
    public void addSliceInfoPath(String path) { sliceInfoPathList.add(path); }

    /** True when every slice has all its bytes. */
    public boolean isFinished() {
        for (SliceInfo s : sliceInfoList) if (!s.isFinish()) return false;
        return !sliceInfoList.isEmpty();
    }

    /** The percentage already on disk: each slice counts its proportion times its done share. */
    public int currentProgress() {
        int p = 0;
        for (SliceInfo s : sliceInfoList) p += s.doneProportion();
        return p;
    }

    public static class SliceInfo {
        private int partNumber;
        private String infoPath;
        private String slicePath;
        private long startRange;
        private long endRange;
        private long maxLength;
        private volatile long currentLength;
        private int proportion;

        public int getPartNumber() { return partNumber; }
        public void setPartNumber(int partNumber) { this.partNumber = partNumber; }
        public String getInfoPath() { return infoPath; }
        public void setInfoPath(String infoPath) { this.infoPath = infoPath; }
        public String getSlicePath() { return slicePath; }
        public void setSlicePath(String slicePath) { this.slicePath = slicePath; }
        public long getStartRange() { return startRange; }
        public void setStartRange(long startRange) { this.startRange = startRange; }
        public long getEndRange() { return endRange; }
        public void setEndRange(long endRange) { this.endRange = endRange; }
        public long getMaxLength() { return maxLength; }
        public void setMaxLength(long maxLength) { this.maxLength = maxLength; }
        public long getCurrentLength() { return currentLength; }
        public void setCurrentLength(long currentLength) { this.currentLength = currentLength; }
        public int getProportion() { return proportion; }
        public void setProportion(int proportion) { this.proportion = proportion; }

        public boolean isFinish() { return currentLength >= maxLength; }

        public int doneProportion() {
            return maxLength <= 0 ? proportion : (int) (proportion * Math.min(currentLength, maxLength) / maxLength);
        }
    }
}
