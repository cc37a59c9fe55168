/*
 * Menu tree for the discovery section. object.menuList holds the first-level menus, each with its
 * second-level menus and a list of image entries. First-level menus have setters for id, name,
 * status, selection and child menus, so a menu can also be built in code. Their isSelect flag
 * drives the single-choice logic in SelectMenuAdapter. Second-level entries carry their own
 * selected flag, independent of the parent's isSelect.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 发现 一级/二级菜单
 */
public class FirstMenuBean {
    private boolean result;
    private String message;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<MenuListEntity> menuList;

        public List<MenuListEntity> getMenuList() {
            return menuList;
        }

        public static class MenuListEntity {
            private String menuId;
            private String menuName;
            private String status;
            /**
             * Local selection state, false by default. SelectMenuAdapter clears it on every menu
             * before setting it on the clicked one, leaving exactly one true after a click.
             */
            private boolean isSelect;
            /**
             * Has a setter, so the child list can be replaced on a loaded menu; the getter returns
             * the stored list itself.
             */
            private List<TwoMenuListEntity> twoMenuList;
            /**
             * Has no setter, unlike the other first-level fields, so it only comes from the loaded
             * data.
             */
            private List<DiscoverImgListEntity> dicoverImgs;

            public void setMenuId(String menuId) {
                this.menuId = menuId;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setTwoMenuList(List<TwoMenuListEntity> twoMenuList) {
                this.twoMenuList = twoMenuList;
            }

            public String getMenuId() {
                return menuId;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getStatus() {
                return status;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public List<TwoMenuListEntity> getTwoMenuList() {
                return twoMenuList;
            }

            public List<DiscoverImgListEntity> getDicoverImgs() {
                return dicoverImgs;
            }

            /**
             * Second-level menu; selected starts false and only setSelected changes it. It does
             * not affect the parent's isSelect.
             */
            public static class TwoMenuListEntity {
                private String menuId;
                private String menuName;
                private String status;
                private String img;
                private String bak2;
                private boolean selected;

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getMenuId() {
                    return menuId;
                }

                public String getMenuName() {
                    return menuName;
                }

                public String getStatus() {
                    return status;
                }

                public String getImg() {
                    return img;
                }

                public String getBak2() {
                    return bak2;
                }

                public boolean isSelected() {
                    return selected;
                }
            }

            /**
             * Image entry holding a picture path, index type, description and title, all strings
             * with no setters.
             */
            public static class DiscoverImgListEntity {
                private String picturePath;
                private String indexType;
                private String describes;
                private String title;

                public String getPicturePath() {
                    return picturePath;
                }

                public String getIndexType() {
                    return indexType;
                }

                public String getDescribes() {
                    return describes;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
