/*
 * Holds a nested, mutable result made of an int errno and a DataEntity that groups three lists of
 * records: has_correct, system_recommend and default_correct. The three record classes carry the
 * same twenty-one property names but differ in field types. SystemRecommendEntity keeps
 * professionid and provinceid as Object, DefaultCorrectEntity keeps city and intro as Object, and
 * HasCorrectEntity types them as int and String. No class has logic, initializers or validation,
 * so each value read back is what a setter last stored, or the Java default when none was stored.
 */
package com.DrameZa.bean;

import java.util.List;

public class yourBean {


    /**
     * Primitive int, so an instance never given a value reports 0, and this class alone cannot
     * tell an unset errno from one set to 0.
     */
    private int errno;
    /**
     * Null until setData runs, so callers must check it before reaching the lists.
     */
    private DataEntity data;

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Stores each list as given to its setter; any list left unset reads as null rather than
     * empty, so iteration needs a null check. Property names keep their underscores, giving
     * accessors such as getHas_correct whose names match the field names exactly.
     */
    public static class DataEntity {
        /**
         * Elements are HasCorrectEntity, the variant whose professionid and provinceid are int and
         * whose city and intro are String.
         */
        private List<HasCorrectEntity> has_correct;
        /**
         * Elements are SystemRecommendEntity, whose professionid and provinceid are untyped.
         */
        private List<SystemRecommendEntity> system_recommend;
        /**
         * Elements are DefaultCorrectEntity, whose city and intro are untyped.
         */
        private List<DefaultCorrectEntity> default_correct;

        /**
         * Stores the list as passed, including null; getHas_correct later returns that same
         * reference, so changes made through either side are visible to both.
         */
        public void setHas_correct(List<HasCorrectEntity> has_correct) {
            this.has_correct = has_correct;
        }

        public void setSystem_recommend(List<SystemRecommendEntity> system_recommend) {
            this.system_recommend = system_recommend;
        }

        public void setDefault_correct(List<DefaultCorrectEntity> default_correct) {
            this.default_correct = default_correct;
        }

        public List<HasCorrectEntity> getHas_correct() {
            return has_correct;
        }

        public List<SystemRecommendEntity> getSystem_recommend() {
            return system_recommend;
        }

        public List<DefaultCorrectEntity> getDefault_correct() {
            return default_correct;
        }

        /**
         * One record of the has_correct list. Its int fields (professionid, genderid, provinceid,
         * ukind, ukind_verify) read 0 when never set, and every String or Object field reads null,
         * since no field has an initializer.
         */
        public static class HasCorrectEntity {


            /**
             * uid is a String in all three record classes, so comparing two records' ids needs
             * equals rather than ==.
             */
            private String uid;
            private String sname;
            private String avatar;
            private int professionid;
            private int genderid;
            private int provinceid;
            private String city;
            private String intro;
            private String school;
            private int ukind;
            private int ukind_verify;
            /**
             * Declared Object, so callers must test its runtime type with instanceof before
             * casting; a wrong cast throws ClassCastException.
             */
            private Object featureflag;
            /**
             * From here to waiting_correct_count every field is a String, so numeric use needs
             * parsing by the caller: Integer.parseInt("3") yields 3, while null or non-digit text
             * throws NumberFormatException.
             */
            private String issketch;
            private String isdrawing;
            private String iscolor;
            private String gaincoin;
            private String queuenum;
            private String correctnum;
            private String isprivate;
            private String status;
            /**
             * Like queuenum and correctnum, this holds text, so ordering records by it as a String
             * puts "10" before "9" unless the value is parsed first.
             */
            private String waiting_correct_count;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setProfessionid(int professionid) {
                this.professionid = professionid;
            }

            public void setGenderid(int genderid) {
                this.genderid = genderid;
            }

            public void setProvinceid(int provinceid) {
                this.provinceid = provinceid;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            /**
             * setUkind and setUkind_verify set two separate properties; the underscore is part of
             * the second name and not a nested path.
             */
            public void setUkind(int ukind) {
                this.ukind = ukind;
            }

            public void setUkind_verify(int ukind_verify) {
                this.ukind_verify = ukind_verify;
            }

            public void setFeatureflag(Object featureflag) {
                this.featureflag = featureflag;
            }

            public void setIssketch(String issketch) {
                this.issketch = issketch;
            }

            public void setIsdrawing(String isdrawing) {
                this.isdrawing = isdrawing;
            }

            public void setIscolor(String iscolor) {
                this.iscolor = iscolor;
            }

            public void setGaincoin(String gaincoin) {
                this.gaincoin = gaincoin;
            }

            public void setQueuenum(String queuenum) {
                this.queuenum = queuenum;
            }

            public void setCorrectnum(String correctnum) {
                this.correctnum = correctnum;
            }

            public void setIsprivate(String isprivate) {
                this.isprivate = isprivate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWaiting_correct_count(String waiting_correct_count) {
                this.waiting_correct_count = waiting_correct_count;
            }

            public String getUid() {
                return uid;
            }

            public String getSname() {
                return sname;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns 0 for a record whose professionid was never set, whereas the same property
             * in SystemRecommendEntity yields null.
             */
            public int getProfessionid() {
                return professionid;
            }

            public int getGenderid() {
                return genderid;
            }

            public int getProvinceid() {
                return provinceid;
            }

            public String getCity() {
                return city;
            }

            public String getIntro() {
                return intro;
            }

            public String getSchool() {
                return school;
            }

            public int getUkind() {
                return ukind;
            }

            public int getUkind_verify() {
                return ukind_verify;
            }

            /**
             * Returns the stored Object unchanged, so its concrete type is whatever the setter was
             * handed.
             */
            public Object getFeatureflag() {
                return featureflag;
            }

            public String getIssketch() {
                return issketch;
            }

            public String getIsdrawing() {
                return isdrawing;
            }

            public String getIscolor() {
                return iscolor;
            }

            public String getGaincoin() {
                return gaincoin;
            }

            public String getQueuenum() {
                return queuenum;
            }

            public String getCorrectnum() {
                return correctnum;
            }

            public String getIsprivate() {
                return isprivate;
            }

            public String getStatus() {
                return status;
            }

            public String getWaiting_correct_count() {
                return waiting_correct_count;
            }
        }

        /**
         * One record of the system_recommend list, with the same properties as HasCorrectEntity
         * except that professionid and provinceid are Object. Code that moves values between the
         * two classes cannot assign getProfessionid() from here to an int without a cast or
         * conversion.
         */
        public static class SystemRecommendEntity {
            private String uid;
            private String sname;
            private String avatar;
            /**
             * Object rather than int, so an unset value is null instead of 0, and a set value may
             * be of any type; check with instanceof Number before calling intValue.
             */
            private Object professionid;
            private int genderid;
            /**
             * Typed like professionid: Object, and null when unset.
             */
            private Object provinceid;
            private String city;
            private String intro;
            private String school;
            private int ukind;
            private int ukind_verify;
            private Object featureflag;
            private String issketch;
            private String isdrawing;
            private String iscolor;
            private String gaincoin;
            private String queuenum;
            private String correctnum;
            private String isprivate;
            private String status;
            private String waiting_correct_count;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * Accepts any object, including a boxed number or text, without conversion; whatever
             * is passed is what getProfessionid later returns.
             */
            public void setProfessionid(Object professionid) {
                this.professionid = professionid;
            }

            /**
             * genderid stays int in all three record classes, so in each of them it reads 0 when
             * unset.
             */
            public void setGenderid(int genderid) {
                this.genderid = genderid;
            }

            public void setProvinceid(Object provinceid) {
                this.provinceid = provinceid;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setUkind(int ukind) {
                this.ukind = ukind;
            }

            public void setUkind_verify(int ukind_verify) {
                this.ukind_verify = ukind_verify;
            }

            /**
             * featureflag is the only property typed Object in all three record classes; the other
             * untyped properties differ from class to class.
             */
            public void setFeatureflag(Object featureflag) {
                this.featureflag = featureflag;
            }

            public void setIssketch(String issketch) {
                this.issketch = issketch;
            }

            public void setIsdrawing(String isdrawing) {
                this.isdrawing = isdrawing;
            }

            public void setIscolor(String iscolor) {
                this.iscolor = iscolor;
            }

            public void setGaincoin(String gaincoin) {
                this.gaincoin = gaincoin;
            }

            public void setQueuenum(String queuenum) {
                this.queuenum = queuenum;
            }

            public void setCorrectnum(String correctnum) {
                this.correctnum = correctnum;
            }

            public void setIsprivate(String isprivate) {
                this.isprivate = isprivate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWaiting_correct_count(String waiting_correct_count) {
                this.waiting_correct_count = waiting_correct_count;
            }

            public String getUid() {
                return uid;
            }

            public String getSname() {
                return sname;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns the stored object, possibly null; casting it to Integer and unboxing into an
             * int throws NullPointerException when nothing was set.
             */
            public Object getProfessionid() {
                return professionid;
            }

            public int getGenderid() {
                return genderid;
            }

            public Object getProvinceid() {
                return provinceid;
            }

            public String getCity() {
                return city;
            }

            public String getIntro() {
                return intro;
            }

            public String getSchool() {
                return school;
            }

            public int getUkind() {
                return ukind;
            }

            public int getUkind_verify() {
                return ukind_verify;
            }

            public Object getFeatureflag() {
                return featureflag;
            }

            public String getIssketch() {
                return issketch;
            }

            public String getIsdrawing() {
                return isdrawing;
            }

            public String getIscolor() {
                return iscolor;
            }

            public String getGaincoin() {
                return gaincoin;
            }

            public String getQueuenum() {
                return queuenum;
            }

            public String getCorrectnum() {
                return correctnum;
            }

            public String getIsprivate() {
                return isprivate;
            }

            public String getStatus() {
                return status;
            }

            public String getWaiting_correct_count() {
                return waiting_correct_count;
            }
        }

        /**
         * One record of the default_correct list, with the same properties as HasCorrectEntity
         * except that city and intro are Object. Here professionid and provinceid are int again,
         * so each of the three classes needs its own handling of those four properties.
         */
        public static class DefaultCorrectEntity {


            /**
             * Field names and order repeat HasCorrectEntity exactly; only the declared types of
             * city and intro differ.
             */
            private String uid;
            private String sname;
            private String avatar;
            private int professionid;
            private int genderid;
            private int provinceid;
            /**
             * Object instead of String: calling toString on it throws when it is null, while
             * String.valueOf gives the text "null" instead.
             */
            private Object city;
            /**
             * Typed like city, so it needs the same null handling before use as text.
             */
            private Object intro;
            private String school;
            private int ukind;
            private int ukind_verify;
            private Object featureflag;
            private String issketch;
            private String isdrawing;
            private String iscolor;
            private String gaincoin;
            private String queuenum;
            private String correctnum;
            private String isprivate;
            private String status;
            private String waiting_correct_count;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setProfessionid(int professionid) {
                this.professionid = professionid;
            }

            public void setGenderid(int genderid) {
                this.genderid = genderid;
            }

            public void setProvinceid(int provinceid) {
                this.provinceid = provinceid;
            }

            /**
             * Takes Object, so a String, a number or null is accepted and stored as given.
             */
            public void setCity(Object city) {
                this.city = city;
            }

            public void setIntro(Object intro) {
                this.intro = intro;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setUkind(int ukind) {
                this.ukind = ukind;
            }

            public void setUkind_verify(int ukind_verify) {
                this.ukind_verify = ukind_verify;
            }

            public void setFeatureflag(Object featureflag) {
                this.featureflag = featureflag;
            }

            public void setIssketch(String issketch) {
                this.issketch = issketch;
            }

            public void setIsdrawing(String isdrawing) {
                this.isdrawing = isdrawing;
            }

            public void setIscolor(String iscolor) {
                this.iscolor = iscolor;
            }

            public void setGaincoin(String gaincoin) {
                this.gaincoin = gaincoin;
            }

            public void setQueuenum(String queuenum) {
                this.queuenum = queuenum;
            }

            public void setCorrectnum(String correctnum) {
                this.correctnum = correctnum;
            }

            public void setIsprivate(String isprivate) {
                this.isprivate = isprivate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWaiting_correct_count(String waiting_correct_count) {
                this.waiting_correct_count = waiting_correct_count;
            }

            public String getUid() {
                return uid;
            }

            public String getSname() {
                return sname;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * An int accessor, so an unset professionid reads 0 here, while SystemRecommendEntity
             * returns null for the same property.
             */
            public int getProfessionid() {
                return professionid;
            }

            public int getGenderid() {
                return genderid;
            }

            public int getProvinceid() {
                return provinceid;
            }

            /**
             * The return type is Object, so code written against HasCorrectEntity.getCity, which
             * returns String, does not compile against this class without a cast.
             */
            public Object getCity() {
                return city;
            }

            public Object getIntro() {
                return intro;
            }

            public String getSchool() {
                return school;
            }

            public int getUkind() {
                return ukind;
            }

            public int getUkind_verify() {
                return ukind_verify;
            }

            public Object getFeatureflag() {
                return featureflag;
            }

            public String getIssketch() {
                return issketch;
            }

            public String getIsdrawing() {
                return isdrawing;
            }

            public String getIscolor() {
                return iscolor;
            }

            public String getGaincoin() {
                return gaincoin;
            }

            public String getQueuenum() {
                return queuenum;
            }

            public String getCorrectnum() {
                return correctnum;
            }

            public String getIsprivate() {
                return isprivate;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Like the other String getters in this record, it returns null when
             * setWaiting_correct_count was never called.
             */
            public String getWaiting_correct_count() {
                return waiting_correct_count;
            }
        }
    }
}
