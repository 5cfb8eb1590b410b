/*
 * Models a story list answer: a Status and a list of entries, each an image name and its creation
 * date, both strings and read-only.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class StoryResponse {

    private Status status;
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String imageName;
        private String creationDate;

        public String getImageName() {
            return imageName;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
