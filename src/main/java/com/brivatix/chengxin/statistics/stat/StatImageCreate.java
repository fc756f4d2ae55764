/*
 * Renders statistics as JFreeChart ring, pie, bar and line charts, writes each chart to disk as a
 * JPEG file, and returns the chart object. Every public chart method takes the same path. It looks
 * up the file name and folder for an image key in the StatConfig singleton, and for some methods
 * also the width and height. It then turns a List of String arrays into a pie or category dataset
 * through one of the private static builders, creates the chart, sets its background and streams
 * the image to a file. The solid flag chooses 3D variants, and the bgColor field supplies the
 * background for two of the methods. Several methods write to bgColor, so settings carry over
 * between calls on the same instance.
 */
package com.brivatix.chengxin.statistics.stat;

import com.brivatix.chengxin.statistics.util.StatConfig;
import com.brivatix.chengxin.statistics.util.StatUtil;

import java.awt.Color;
import java.io.FileOutputStream;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

/**
 * Chart methods read solid and bgColor when they are called, so set these fields before calling a
 * chart method that uses them.
 */
public class StatImageCreate {

    /**
     * Colour text passed to StatUtil.TransColor. StatStateBarImage and StatUDRingImage read it;
     * null leaves JFreeChart's default background. Each StatUD pie, bar and line method sets it to
     * "FFFFFF", so after any of those runs it stays white until setBgColor is called again.
     */
    private String bgColor;

    /**
     * When true, StatStateBarImage and the StatUD pie, bar and line methods use the 3D factory
     * variant; when false they draw the flat chart.
     */
    private boolean solid;

    private boolean shadow;


    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public boolean isSolid() {
        return solid;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }


    /**
     * Builds a ring chart from getPieDataSet rows with a white background, whatever bgColor holds,
     * and writes it at the configured width and height. It returns null if building the dataset or
     * the chart throws, because the exception is only printed. If only the file write fails, the
     * chart that was built is still returned.
     */
    public JFreeChart PieImage(String imgName, List dataList) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: PieImage()");

        JFreeChart chart = null;
        // Each parameter is looked up by the image key together with a parameter name such as
        // "path" or "width".
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        // For example, path "/charts/" and filename "state" give "/charts/state.jpg". No separator
        // is inserted, and String.valueOf turns a null path into the text "null".
        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(".jpg").toString();

        // These values are parsed before the try block, so a missing or non-numeric width or
        // height throws NumberFormatException out of this method instead of being printed.
        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            // A non-numeric value in a row makes Integer.valueOf throw inside the builder. The
            // catch below prints the exception, chart stays null and no file is opened.
            PieDataset data = getPieDataSet(dataList);

            String imageTitle = "abc";

            // The three flags after the dataset turn the legend on, tooltips off and URL
            // generation on.
            chart = ChartFactory.createRingChart(imageTitle, data, true, false, true);
            chart.setBackgroundPaint(new Color(255, 255, 255));

            fos_jpg = new FileOutputStream(fullpath);
            // A quality of 1.0F is the highest JPEG quality, and null means no rendering info is
            // collected.
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // This runs on every exit from the try block. When an earlier step failed before
                // the stream was opened, fos_jpg is still null, and the exception this raises is
                // dropped by the empty catch, as is any other close failure.
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Performs the same steps as PieImage and gives the same output: a white ring chart from
     * getPieDataSet rows, saved under this key's configured name and size.
     */
    public JFreeChart StatStatePieImage(String imgName, List dataList) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatStatePieImage()");

        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(".jpg").toString();

        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            // The rows must use the layout getPieDataSet expects, with the label in element 1 and
            // the count in element 2.
            PieDataset data = getPieDataSet(dataList);

            String imageTitle = "abc";

            chart = ChartFactory.createRingChart(imageTitle, data, true, false, true);
            chart.setBackgroundPaint(new Color(255, 255, 255));

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }

    /**
     * Draws a vertical bar chart from getIndexCategoryDataSet rows at the configured size, in 3D
     * when solid is set. Its background comes from bgColor, which may already be white if a StatUD
     * method ran earlier on this instance.
     */
    public JFreeChart StatStateBarImage(String imgName, List dataList) {
        JFreeChart chart = null;
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatStatePieImage()");
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(".jpg").toString();

        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            CategoryDataset data = getIndexCategoryDataSet(dataList);
            String imageTitle = "abc";
            // The 3D branch gives the value axis a label and leaves the category axis empty. The
            // flat branch labels the category axis and gives the value axis no label.
            if (solid) {
                chart = ChartFactory.createBarChart3D(imageTitle, "", "资源数", data, PlotOrientation.VERTICAL, true, false, true);
            } else {
                chart = ChartFactory.createBarChart(imageTitle, "状态", null, data, PlotOrientation.VERTICAL, true, false, true);
            }


            if (bgColor != null) {
                // The returned array is read as red, green and blue in elements 0 to 2. When
                // TransColor returns null, the default background stays.
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Takes the same path as PieImage: a white ring chart from getPieDataSet rows, sized and named
     * from this key's configuration.
     */
    public JFreeChart StatTypePieImage(String imgName, List dataList) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatTypePieImage()");

        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(".jpg").toString();

        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            PieDataset data = getPieDataSet(dataList);

            String imageTitle = "abc";

            // The background is set to white directly, so bgColor has no effect on this method.
            chart = ChartFactory.createRingChart(imageTitle, data, true, false, true);
            chart.setBackgroundPaint(new Color(255, 255, 255));

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Produces the same white ring chart as PieImage, with the data read by getPieDataSet and the
     * size and file taken from the configuration for imgName.
     */
    public JFreeChart StatDeptPieImage(String imgName, List dataList) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatDeptPieImage()");

        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(".jpg").toString();

        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            PieDataset data = getPieDataSet(dataList);

            String imageTitle = "abc";

            chart = ChartFactory.createRingChart(imageTitle, data, true, false, true);
            chart.setBackgroundPaint(new Color(255, 255, 255));

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Draws a ring chart from label and value pairs read by getUDPieDataSet, at the configured
     * size, using bgColor as the background. Because label is added to the file name, one
     * configuration entry can produce several files.
     */
    public JFreeChart StatUDRingImage(String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        // For example, path "/charts/", filename "ud" and label "A" give "/charts/udA.jpg". A null
        // label appends the text "null".
        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();

        int width = Integer.valueOf(statConfig.getStatParamByName(imgName, "width")).intValue();
        int height = Integer.valueOf(statConfig.getStatParamByName(imgName, "height")).intValue();

        FileOutputStream fos_jpg = null;
        try {
            // Unlike the other ring charts, each row here puts the slice name in element 0 and the
            // count in element 1.
            PieDataset data = getUDPieDataSet(dataList);
            String imageTitle = "abc";
            chart = ChartFactory.createRingChart(imageTitle, data, true, false, true);
            if (bgColor != null) {
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Draws a pie chart with the caller's title, in 3D when solid is set. The configuration
     * supplies only the folder and file name; the size is fixed.
     */
    public JFreeChart StatUDPieImage(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();

        // These values are fixed, so the configured width and height for imgName are not read by
        // this method.
        int width = 800;
        int height = 300;


        FileOutputStream fos_jpg = null;
        try {
            PieDataset data = getUDPieDataSet(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createPieChart3D(imageTitle, data, true, false, true);
            } else {
                chart = ChartFactory.createPieChart(imageTitle, data, true, false, true);
            }
            // This assigns the shared field, so the null check below always passes. Later calls to
            // StatStateBarImage or StatUDRingImage on this instance also get a white background.
            bgColor = "FFFFFF";
            int[] border = StatUtil.TransColor("FFFFFF");

            if (bgColor != null) {
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                    // The border colour is set, and then the next line turns the border off, so
                    // the saved image has no border.
                    chart.setBorderPaint(new Color(border[0], border[1], border[2]));
                    chart.setBorderVisible(false);
                }
            }

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Works like StatUDPieImage, except that slice values come from getUDPieDataSet2, which reads
     * each row's third element instead of its second.
     */
    public JFreeChart StatUDPieImage2(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();

        int width = 800;
        int height = 300;


        FileOutputStream fos_jpg = null;
        try {
            // For example, the row {"Retail","7","19"} becomes the slice "Retail" with the value
            // 19 here, where StatUDPieImage would use 7.
            PieDataset data = getUDPieDataSet2(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createPieChart3D(imageTitle, data, true, false, true);
            } else {
                chart = ChartFactory.createPieChart(imageTitle, data, true, false, true);
            }
            bgColor = "FFFFFF";
            int[] border = StatUtil.TransColor("FFFFFF");

            if (bgColor != null) {
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                    chart.setBorderPaint(new Color(border[0], border[1], border[2]));
                    chart.setBorderVisible(false);
                }
            }

            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }


    /**
     * Draws a vertical bar chart with one bar per row, at a fixed 800 by 300 pixels. The category
     * axis carries the label literal and the value axis has none.
     */
    public JFreeChart StatUDBarImage(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();
        int width = 800;
        int height = 300;

        FileOutputStream fos_jpg = null;
        try {
            // Category names come from element 0 and values from element 1. All bars belong to a
            // single series whose key is the empty string.
            CategoryDataset data = getUDCategoryDataSet(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createBarChart3D(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            else{
                chart = ChartFactory.createBarChart(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            bgColor = "FFFFFF";
            if (bgColor != null) {
                // TransColor receives the literal rather than bgColor, so the background is white
                // whatever the field held.
                int[] c = StatUtil.TransColor("FFFFFF");
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }
            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }

    /**
     * Draws the same bar chart as StatUDBarImage, but the values come from each row's third
     * element through getUDCategoryDataSet2.
     */
    public JFreeChart StatUDBarImage2(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();
        int width = 800;
        int height = 300;

        FileOutputStream fos_jpg = null;
        try {
            // For example, the row {"North","4","9"} draws a bar "North" of height 9.
            CategoryDataset data = getUDCategoryDataSet2(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createBarChart3D(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            else{
                chart = ChartFactory.createBarChart(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            bgColor = "FFFFFF";
            if (bgColor != null) {
                int[] c = StatUtil.TransColor("FFFFFF");
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }
            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }



    /**
     * Draws a category line chart, in 3D when solid is set, through the same fixed size, file
     * naming and white background as StatUDBarImage.
     */
    public JFreeChart StatUDLineImage(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();
        int width = 800;
        int height = 300;

        FileOutputStream fos_jpg = null;
        try {
            // The rows use the same layout as in StatUDBarImage: the category in element 0 and the
            // value in element 1, in list order.
            CategoryDataset data = getUDCategoryDataSet(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createLineChart3D(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            else{
                chart = ChartFactory.createLineChart(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            bgColor = "FFFFFF";
            if (bgColor != null) {
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }
            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }

    /**
     * Works like StatUDLineImage, except that the values are taken from element 2 of each row
     * through getUDCategoryDataSet2.
     */
    public JFreeChart StatUDLineImage2(String title, String imgName, List dataList, String label) {
        System.out.println("@@@@@@@@@@@@@@@@@@@method: StatUDPieImage()");
        JFreeChart chart = null;
        StatConfig statConfig = StatConfig.getInstance();
        String id = statConfig.getStatParamByName(imgName, "filename");
        String path = statConfig.getStatParamByName(imgName, "path");

        String fullpath = new StringBuffer(String.valueOf(path)).append(id).append(label).append(".jpg").toString();
        int width = 800;
        int height = 300;

        FileOutputStream fos_jpg = null;
        try {
            CategoryDataset data = getUDCategoryDataSet2(dataList);
            String imageTitle = title;
            if (solid) {
                chart = ChartFactory.createLineChart3D(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            else{
                chart = ChartFactory.createLineChart(imageTitle, "企业数量", null, data, PlotOrientation.VERTICAL, true, false, true);
            }
            bgColor = "FFFFFF";
            if (bgColor != null) {
                int[] c = StatUtil.TransColor(bgColor);
                if (c != null) {
                    chart.setBackgroundPaint(new Color(c[0], c[1], c[2]));
                }
            }
            fos_jpg = new FileOutputStream(fullpath);
            ChartUtilities.writeChartAsJPEG(fos_jpg, 1.0F, chart, width, height, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos_jpg.close();
            } catch (Exception e2) {
            }
        }
        return chart;
    }




    /**
     * Makes one pie slice per row, keyed by element 1 with the integer parsed from element 2. A
     * null or empty list gives an empty dataset. Each list item must be a String[], or the cast
     * throws. Rows with three or fewer elements, or with a null in elements 0 to 2, are skipped.
     * For example, {"x","Open","12","y"} adds the slice "Open" = 12. A repeated key replaces the
     * earlier value instead of adding to it.
     */
    private static PieDataset getPieDataSet(List infolist) {
        DefaultPieDataset dataset = new DefaultPieDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            if ((str.length <= 3) || (str[0] == null) || (str[1] == null) || (str[2] == null)) {
                continue;
            }
            dataset.setValue(str[1], Integer.valueOf(str[2]).intValue());
        }
        return dataset;
    }

    /**
     * Makes one pie slice per row, keyed by element 0 with the integer in element 1. Rows with two
     * or fewer elements, or with a null in element 0 or 1, are skipped. For example,
     * {"Retail","7","x"} gives "Retail" = 7, while the two-element row {"Retail","7"} is ignored.
     * A later row with the same key overwrites the earlier one.
     */
    private static PieDataset getUDPieDataSet(List infolist) {
        DefaultPieDataset dataset = new DefaultPieDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            String type = str[0];
            if ((str.length <= 2) || (str[0] == null) || (str[1] == null)) {
                continue;
            }
            dataset.setValue(str[0], Integer.valueOf(str[1]));
        }
        return dataset;
    }

    /**
     * Uses the same key and skip rules as getUDPieDataSet, but parses the slice value from element
     * 2, so {"Retail","7","19"} gives "Retail" = 19.
     */
    private static PieDataset getUDPieDataSet2(List infolist) {
        DefaultPieDataset dataset = new DefaultPieDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            String type = str[0];
            if ((str.length <= 2) || (str[0] == null) || (str[1] == null)) {
                continue;
            }
            dataset.setValue(str[0], Integer.valueOf(str[2]));
        }
        return dataset;
    }

    /**
     * Adds each row to one series whose key is the empty string. The column key is element 0 and
     * the value is the integer in element 1. Columns keep the order in which they are first added.
     * A repeated element 0 replaces the earlier value, so duplicate categories do not add up.
     */
    private static CategoryDataset getUDCategoryDataSet(List infolist) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            if ((str.length <= 2) || (str[0] == null) || (str[1] == null)) {
                continue;
            }
            dataset.addValue(Integer.valueOf(str[1]).intValue(), "", str[0]);
        }
        return dataset;
    }

    /**
     * Uses the same rules as getUDCategoryDataSet but takes the value from element 2. For example,
     * {"North","4","9"} sets column "North" to 9.
     */
    private static CategoryDataset getUDCategoryDataSet2(List infolist) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            if ((str.length <= 2) || (str[0] == null) || (str[1] == null)) {
                continue;
            }
            dataset.addValue(Integer.valueOf(str[2]).intValue(), "", str[0]);
        }
        return dataset;
    }

    /**
     * Builds the single empty-key series for StatStateBarImage. The column key is element 1 and
     * the value is element 2. Rows need at least four elements and non-null entries at 1 and 2,
     * and element 0 is not checked. For example, {"id","Closed","3","z"} sets "Closed" = 3.
     */
    private static CategoryDataset getIndexCategoryDataSet(List infolist) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if ((infolist == null) || (infolist.size() <= 0)) {
            return dataset;
        }
        for (int i = 0; i < infolist.size(); i++) {
            String[] str = (String[]) infolist.get(i);
            if ((str.length <= 3) || (str[1] == null) || (str[2] == null)) {
                continue;
            }
            dataset.addValue(Integer.valueOf(str[2]).intValue(), "", str[1]);
        }
        return dataset;
    }

}
