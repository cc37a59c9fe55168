/*
 * Client-side shape for players grouped under a group name. Every level has setters, so code
 * builds it by creating groups, filling their player lists and then calling setPlayersGroupEntity.
 * The player type mirrors FootballBean's player fields except level. A grouping pass can therefore
 * copy name, img, national and levelName from each parsed player into the matching group.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 足球队员按位置分组 (本地)
 */
public class MyFootballBean {
    private List<PlayersGroupEntity> playersGroupEntity;

    public void setPlayersGroupEntity(List<PlayersGroupEntity> playersGroupEntity) {
        this.playersGroupEntity = playersGroupEntity;
    }

    public List<PlayersGroupEntity> getPlayersGroupEntity() {
        return playersGroupEntity;
    }

    public static class PlayersGroupEntity {
        private String name;
        private List<PlayersEntity> players;

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayers(List<PlayersEntity> players) {
            this.players = players;
        }

        public String getName() {
            return name;
        }

        public List<PlayersEntity> getPlayers() {
            return players;
        }

        public static class PlayersEntity {
            private String levelName;
            private String name;
            private String img;
            private String national;

            /**
             * levelName has a setter but no getter, so once set it is readable only inside this
             * class.
             */
            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setNational(String national) {
                this.national = national;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getNational() {
                return national;
            }
        }
    }
}
