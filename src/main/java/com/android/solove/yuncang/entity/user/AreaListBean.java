/*
 * Describes a fixed three-level tree of areas. AreaListBean is the top node, SubAreasBean its
 * children, and SubAreas the leaves, which have no further list. Each level repeats the same id,
 * name, parent id and layer fields. Nothing here checks that a child's parentAreaId matches the
 * enclosing node's areaId, or that layer matches the actual depth.
 */
package com.android.solove.yuncang.entity.user;

import java.util.List;

public class AreaListBean {
    private int areaId;
    private String name;
    private int parentAreaId;
    private int layer;
    /**
     * May be null when no children were set; callers should check before iterating.
     */
    private List<SubAreasBean> subAreas;

    public int getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public int getParentAreaId() {
        return parentAreaId;
    }

    public int getLayer() {
        return layer;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<SubAreasBean> getSubAreas() {
        return subAreas;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentAreaId(int parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setSubAreas(List<SubAreasBean> subAreas) {
        this.subAreas = subAreas;
    }

    /**
     * Second level of the tree; its own subAreas list holds the leaf type, not SubAreasBean again.
     */
    public static class SubAreasBean {
        private int areaId;
        private String name;
        private int parentAreaId;
        private int layer;
        private List<SubAreas> subAreas;

        public int getAreaId() {
            return areaId;
        }

        public String getName() {
            return name;
        }

        public int getParentAreaId() {
            return parentAreaId;
        }

        public int getLayer() {
            return layer;
        }

        public List<SubAreas> getSubAreas() {
            return subAreas;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentAreaId(int parentAreaId) {
            this.parentAreaId = parentAreaId;
        }

        public void setLayer(int layer) {
            this.layer = layer;
        }

        public void setSubAreas(List<SubAreas> subAreas) {
            this.subAreas = subAreas;
        }

        /**
         * Leaf level: it has no subAreas field, so the tree can never be deeper than three levels.
         */
        public static class SubAreas {
            private int areaId;
            private String name;
            private int parentAreaId;
            private int layer;

            public int getAreaId() {
                return areaId;
            }

            public String getName() {
                return name;
            }

            public int getParentAreaId() {
                return parentAreaId;
            }

            public int getLayer() {
                return layer;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentAreaId(int parentAreaId) {
                this.parentAreaId = parentAreaId;
            }

            public void setLayer(int layer) {
                this.layer = layer;
            }
        }
    }
}
