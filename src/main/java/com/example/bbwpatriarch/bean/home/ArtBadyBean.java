/*
 * Holds one page of items and lets the whole page be flattened into an Android Parcel and rebuilt
 * from it. The outer object keeps paging counters and a list of ListBean entries. Each ListBean
 * writes its own thirteen fields. writeToParcel and the Parcel constructor at each level must read
 * and write the same values in the same order, because a Parcel stores no field names. The outer
 * list is written with writeList, so every element goes through ListBean's own writeToParcel and
 * CREATOR.
 */
package com.example.bbwpatriarch.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArtBadyBean implements Parcelable {

    /**
     * The two counters are ints, but pageIndex and pageSize are Strings, so comparing the current
     * page with TotalPageCount needs parsing first.
     */
    private int TotalPageCount;
    private int TotalItemCount;
    private String pageIndex;
    private String pageSize;
    /**
     * Stays null until setList is called on an object built with the no-argument constructor.
     */
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        TotalPageCount = totalPageCount;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        TotalItemCount = totalItemCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }



    /**
     * Leaves both counters at 0 and every reference field null, so the object is meant to be
     * filled through the setters.
     */
    public ArtBadyBean() {
    }



    /**
     * One entry of the page. It implements Parcelable so writeList in the outer class can flatten
     * each element and readList can rebuild it.
     */
    public static class ListBean implements Parcelable{

        private String BabyDemeanorID;
        private String ReleaseID;
        private String ReleaseName;
        private String ReleaseHead;
        private int praise;
        private int comments;
        private String Description;
        private String createtime;
        private int BabyDemeanortype;
        private String converphoto;
        /**
         * Stored as a raw int with no range check; an unset value is 0.
         */
        private int IsCanZan;
        private String attachment;
        private String video_url;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public int getIsCanZan() {
            return IsCanZan;
        }

        public void setIsCanZan(int isCanZan) {
            IsCanZan = isCanZan;
        }

        public String getBabyDemeanorID() {
            return BabyDemeanorID;
        }

        public void setBabyDemeanorID(String babyDemeanorID) {
            BabyDemeanorID = babyDemeanorID;
        }

        public String getReleaseID() {
            return ReleaseID;
        }

        public void setReleaseID(String releaseID) {
            ReleaseID = releaseID;
        }

        public String getReleaseName() {
            return ReleaseName;
        }

        public void setReleaseName(String releaseName) {
            ReleaseName = releaseName;
        }

        public String getReleaseHead() {
            return ReleaseHead;
        }

        public void setReleaseHead(String releaseHead) {
            ReleaseHead = releaseHead;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getBabyDemeanortype() {
            return BabyDemeanortype;
        }

        public void setBabyDemeanortype(int babyDemeanortype) {
            BabyDemeanortype = babyDemeanortype;
        }

        public String getConverphoto() {
            return converphoto;
        }

        public void setConverphoto(String converphoto) {
            this.converphoto = converphoto;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order: IsCanZan is written before
            // converphoto. The constructor below must mirror this exact sequence, or every later
            // value would be read into the wrong field.
            dest.writeString(this.BabyDemeanorID);
            dest.writeString(this.ReleaseID);
            dest.writeString(this.ReleaseName);
            dest.writeString(this.ReleaseHead);
            dest.writeInt(this.praise);
            dest.writeInt(this.comments);
            dest.writeString(this.Description);
            dest.writeString(this.createtime);
            dest.writeInt(this.BabyDemeanortype);
            dest.writeInt(this.IsCanZan);
            dest.writeString(this.converphoto);
            dest.writeString(this.attachment);
            dest.writeString(this.video_url);

        }

        public ListBean() {
        }

        /**
         * Reads back in exactly the order writeToParcel wrote. A new field has to be added at the
         * same position in both methods.
         */
        protected ListBean(Parcel in) {
            this.BabyDemeanorID = in.readString();
            this.ReleaseID = in.readString();
            this.ReleaseName = in.readString();
            this.ReleaseHead = in.readString();
            this.praise = in.readInt();
            this.comments = in.readInt();
            this.Description = in.readString();
            this.createtime = in.readString();
            this.BabyDemeanortype = in.readInt();
            this.IsCanZan = in.readInt();
            this.converphoto = in.readString();
            this.attachment = in.readString();
            this.video_url = in.readString();
        }

        /**
         * Found by name when the outer readList rebuilds its elements, so it must stay public,
         * static and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two ints first, then the two Strings, then the list. The Parcel constructor
        // reads them in the same sequence.
        dest.writeInt(this.TotalPageCount);
        dest.writeInt(this.TotalItemCount);
        dest.writeString(this.pageIndex);
        dest.writeString(this.pageSize);
        // writeList records each element together with its class, so each ListBean is written by
        // its own writeToParcel.
        dest.writeList(this.list);
    }

    protected ArtBadyBean(Parcel in) {
        this.TotalPageCount = in.readInt();
        this.TotalItemCount = in.readInt();
        this.pageIndex = in.readString();
        this.pageSize = in.readString();
        // readList appends into an existing list rather than returning one, so a fresh ArrayList
        // is allocated first. This also means a rebuilt object never holds null here.
        this.list = new ArrayList<ListBean>();
        // Passing ListBean's class loader lets the Parcel resolve the element class and its
        // CREATOR while reading.
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild an ArtBadyBean from a Parcel written by writeToParcel above.
     */
    public static final Parcelable.Creator<ArtBadyBean> CREATOR = new Parcelable.Creator<ArtBadyBean>() {
        @Override
        public ArtBadyBean createFromParcel(Parcel source) {
            return new ArtBadyBean(source);
        }

        @Override
        public ArtBadyBean[] newArray(int size) {
            return new ArtBadyBean[size];
        }
    };
}
